/*
 * Keeps the splash ad slot id private and hands it out through splashCodeId.
 */
package config

/** Ad slot ids of this app. */
object AdConfig {
    private const val SPLASH_CODE_ID = "887000001"

    fun splashCodeId(): String = SPLASH_CODE_ID
}
