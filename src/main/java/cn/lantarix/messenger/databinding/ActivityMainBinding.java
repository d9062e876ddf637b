/*
 * Holds the main screen's views as public fields, plus the activity that tab clicks are sent to. A
 * subclass finds the views and passes them to the protected constructor in a fixed order. It also
 * implements setActivity, which writes mActivity; getActivity reads that same field back. The
 * fields are final and set once, so a binding always points at the views of the layout it was made
 * from.
 */
package cn.lantarix.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Main screen: the page container and the four bottom tabs, each an icon and a label. The
 * tabs call selectTab on the bindable activity.
 */
public abstract class ActivityMainBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Only the constructor below sets each view field. The subclass decides which found view goes
     * into which field, so go by its constructor call, not by the field name, when tracing a view.
     */
    @NonNull
    public final android.widget.ImageView homeIcon;
    @NonNull
    public final android.widget.TextView homeText;
    @NonNull
    public final android.widget.ImageView myIcon;
    @NonNull
    public final android.widget.TextView myText;
    @NonNull
    public final android.widget.ImageView rechargeIcon;
    @NonNull
    public final android.widget.TextView rechargeText;
    @NonNull
    public final android.widget.ImageView transmitIcon;
    @NonNull
    public final android.widget.TextView transmitText;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    @Bindable
    protected cn.lantarix.messenger.ui.activity.main.MainActivity mActivity;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView homeIcon, android.widget.TextView homeText, android.widget.ImageView myIcon, android.widget.TextView myText, android.widget.ImageView rechargeIcon, android.widget.TextView rechargeText, android.widget.ImageView transmitIcon, android.widget.TextView transmitText, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeIcon = homeIcon;
        this.homeText = homeText;
        this.myIcon = myIcon;
        this.myText = myText;
        this.rechargeIcon = rechargeIcon;
        this.rechargeText = rechargeText;
        this.transmitIcon = transmitIcon;
        this.transmitText = transmitText;
        this.viewPager = viewPager;
    }

    public abstract void setActivity(@Nullable cn.lantarix.messenger.ui.activity.main.MainActivity activity);

    /**
     * Null until setActivity has been called, or after it was given null.
     */
    @Nullable
    public cn.lantarix.messenger.ui.activity.main.MainActivity getActivity() {
        return mActivity;
    }
}
