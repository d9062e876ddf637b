/*
 * Keeps the ad SDK app id private behind appId.
 */
package sdk

/** Ids this app registers with the third-party SDKs. */
object SdkConfig {
    private const val AD_APP_ID = "5000001"

    fun appId(): String = AD_APP_ID
}
