/*
 * Trims the text, parses it, and falls back to the given default.
 */
package app.util

import text.parseFloatOrNull

object FloatParser {
    /** Parses [text] as a float, giving [default] when it is not a number. */
    fun parse(text: String, default: Float): Float = text.trim().parseFloatOrNull() ?: default
}
