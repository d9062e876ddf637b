/*
 * Guesses whether an okio Buffer holds text by decoding a copied 64-byte prefix, leaving the
 * buffer unread.
 */
package app.text

import java.io.EOFException

import okio.Buffer

fun Buffer.isProbablyUtf8(): Boolean {
    return try {
        val buffer = Buffer()
        copyTo(buffer, 0L, size.coerceAtMost(64L))

        for (i in 0 until 16) {
            if (buffer.exhausted()) break
            val codePoint = buffer.readUtf8CodePoint()

            // Whitespace controls such as tab or newline still pass.
            if (Character.isISOControl(codePoint) &&
                !Character.isWhitespace(codePoint)
            ) {
                return false
            }
        }

        true
    } catch (e: EOFException) {
        false
    }
}
