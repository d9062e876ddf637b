/*
 * Stand-in for the JPush Android SDK's JPushInterface, which no package registry here serves.
 * It opens no connection and receives no push: init has nothing to start, setAlias
 * keeps the alias the app sets, and getAlias reads it back (for tests).
 */
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {
    private static volatile String alias = null;

    private JPushInterface() {
    }

    /**
     * Starts nothing in this stub; the real SDK starts its push service here.
     */
    public static void init(Context context) {
    }

    /** Binds this device to [alias]; [sequence] identifies the call, as in the real SDK. */
    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    /** The alias last set, or null. */
    public static String getAlias(Context context, int sequence) {
        return alias;
    }
}
