package text

import java.util.Comparator

/** String comparisons and replacements behind text/StringUtils.kt, forwarded to the stdlib. */
object StringsJvm {
    fun endsWithText(s: String, suffix: String, ignoreCase: Boolean): Boolean = s.endsWith(suffix, ignoreCase)

    fun startsWithTextAt(s: String, prefix: String, startIndex: Int, ignoreCase: Boolean): Boolean =
        s.startsWith(prefix, startIndex, ignoreCase)

    fun startsWithText(s: String, prefix: String, ignoreCase: Boolean): Boolean = s.startsWith(prefix, ignoreCase)

    fun equalsText(s: String, other: String, ignoreCase: Boolean): Boolean = s.equals(other, ignoreCase)

    fun caseInsensitiveOrder(c: String.Companion): Comparator<String> = c.CASE_INSENSITIVE_ORDER

    fun regionMatchesText(s: String, thisOffset: Int, other: String, otherOffset: Int, length: Int, ignoreCase: Boolean): Boolean =
        s.regionMatches(thisOffset, other, otherOffset, length, ignoreCase)

    fun repeatText(cs: CharSequence, count: Int): String = cs.repeat(count)

    fun replaceText(s: String, oldValue: String, newValue: String, ignoreCase: Boolean): String =
        s.replace(oldValue, newValue, ignoreCase)

    fun replaceChar(s: String, oldChar: Char, newChar: Char, ignoreCase: Boolean): String =
        s.replace(oldChar, newChar, ignoreCase)
}
