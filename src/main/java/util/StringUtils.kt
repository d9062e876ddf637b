/*
 * Wraps Kotlin's elvis fallback in a plain function, callable from Java too.
 */
package util

object StringUtils {
    /** [value], or [default] when it is null. */
    fun <T> orDefault(value: T?, default: T): T = value ?: default
}
