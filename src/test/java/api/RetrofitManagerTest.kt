/*
 * Plain JUnit test of RetrofitManager's registration rules. It checks that one Retrofit is shared
 * per base URL across interfaces, that an interface keeps its first base URL, and that at most ten
 * Retrofit instances exist. Eleven distinct local URLs feed the checks. The finally block removes
 * their instances and clears the base URLs, so later tests in this class loader start clean.
 */
package api

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test

/** Plain JUnit: this class loader's RetrofitManager is not the one the Robolectric tests use. */
class RetrofitManagerTest {
    private interface First
    private interface Second

    @Test
    fun oneRetrofitPerBaseUrlFirstRegistrationWinsEleventhUrlRefused() {
        val urls = (1..11).map { "http://127.0.0.1:${40000 + it}/" }
        val retrofits = RetrofitManager.getRetrofitCache()
        try {
            RetrofitManager.register(First::class.java, urls[0])
            RetrofitManager.register(Second::class.java, urls[0])
            val shared = retrofits[urls[0]]
            // Registering First under a new URL still creates that URL's Retrofit, yet First stays
            // bound to urls[0].
            RetrofitManager.register(First::class.java, urls[1])
            assertSame(shared, retrofits[urls[0]])
            assertNotSame(shared, retrofits[urls[1]])
            assertEquals(urls[0], RetrofitManager.getBaseUrlCache()[First::class.java.name])
            assertEquals(urls[0], RetrofitManager.getBaseUrlCache()[Second::class.java.name])

            // urls[2] to urls[9] add eight more, bringing the count to ten, the limit.
            urls.subList(2, 10).forEach { RetrofitManager.register(Second::class.java, it) }
            assertEquals(10, retrofits.size)
            // urls[9] already has an instance, so this call succeeds at the limit; only the new
            // urls[10] is refused.
            RetrofitManager.register(First::class.java, urls[9])
            val refused = runCatching { RetrofitManager.register(First::class.java, urls[10]) }.exceptionOrNull()
            assertEquals("BaseHttpRequest Error: Retrofit 实例 不允许超过10个 ！", refused?.message)
        } finally {
            urls.forEach { retrofits.remove(it) }
            RetrofitManager.getBaseUrlCache().clear()
        }
    }
}
