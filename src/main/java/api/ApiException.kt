/*
 * Carries the server's business result code together with an optional message and cause.
 */
package api

@Suppress("unused")
class ApiException(val code: Int, message: String? = null, throwable: Throwable? = null) : Throwable(message, throwable) {

    companion object
}
