/*
 * Robolectric tests that check how API requests are built and logged and how a bad session is
 * reported. The first logs in, opens the settings screen and inspects the user-info request's
 * query, headers and -Http-body- log lines. The second plants an unknown token and waits for the
 * session-expired code on ErrorLiveData.
 */
package api

import apiserver.ApiServer.DEMO_PASSWORD
import apiserver.ApiServer.DEMO_PHONE
import app.prefs.SessionManager
import cn.lantarix.messenger.livedata.ErrorLiveData
import cn.lantarix.messenger.ui.activity.login.AccountTestBase
import cn.lantarix.messenger.ui.activity.my.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog

class ApiRequestTest : AccountTestBase() {

    @Test
    fun requestsCarrySessionVersionAndHeadersAndLogTheTokenMasked() {
        // Waits for the login screen to finish before reading the stored token.
        login(DEMO_PHONE, DEMO_PASSWORD).let { waitFor { it.isFinishing } }
        val token = SessionManager.token
        open(SettingActivity::class.java)
        waitFor { server.lastRequest().path == "/api/user/info" }
        val r = server.lastRequest()
        // On this request the token, app version and app code travel as query parameters, and the
        // token also goes in Authorization.
        assertEquals(mapOf("token" to token, "version" to "1.0.0", "app_code" to "1"), r.query)
        assertEquals(token, r.headers["Authorization"])
        assertEquals(listOf("application/json", "zh", "YOUR_TENANT_ID"), listOf("Accept", "Accept-Language", "TENANT").map { r.headers[it] })
        val log = ShadowLog.getLogsForTag("-Http-body-").map { it.msg }
        // In the log the token's query value reads ██ while the rest of the query stays readable.
        assertTrue(log.any { it.startsWith("--> GET ") && "/api/user/info?token=██&version=1.0.0&app_code=1 " in it })
        assertTrue(log.contains("Authorization: ██"))
        // The raw token must appear in neither a query nor a header line.
        assertTrue(log.none { "token=$token" in it || "Authorization: $token" in it })
    }

    @Test
    fun unknownTokenReachesErrorLiveData() {
        // Reset first so the wait below sees a fresh change rather than a leftover value; it is
        // reset again at the end for later tests.
        ErrorLiveData.getInstance().value = 0
        SessionManager.token = "unknown"
        open(SettingActivity::class.java)
        waitFor { ErrorLiveData.getInstance().value == ResponseConsumer.SESSION_EXPIRED_CODE }
        ErrorLiveData.getInstance().value = 0
    }
}
