/*
 * Renames Kotlin's string search, parse, slice and replace extensions, so callers get the
 * library's exact results and exceptions.
 */
package text

import java.util.Comparator

// Public entry points; each one forwards to the Kotlin standard library function that implements it.

fun String.endsWithText(suffix: String, ignoreCase: Boolean): Boolean =
    endsWith(suffix, ignoreCase)

/**
 * Checks the prefix at startIndex, not at 0; an out-of-range index returns false.
 */
fun String.startsWithTextAt(prefix: String, startIndex: Int, ignoreCase: Boolean = false): Boolean =
    startsWith(prefix, startIndex, ignoreCase)

/**
 * A count above the length yields an empty string; a negative count throws
 * IllegalArgumentException.
 */
fun String.dropChars(count: Int): String =
    drop(count)

fun String.startsWithText(prefix: String, ignoreCase: Boolean = false): Boolean =
    startsWith(prefix, ignoreCase)

fun CharSequence.containsText(other: CharSequence, ignoreCase: Boolean = false): Boolean =
    contains(other, ignoreCase)

fun CharSequence.containsChar(char: Char, ignoreCase: Boolean = false): Boolean =
    contains(char, ignoreCase)

fun CharSequence.indexOfChar(char: Char, startIndex: Int = 0, ignoreCase: Boolean = false): Int =
    indexOf(char, startIndex, ignoreCase)

fun CharSequence.indexOfText(string: String, startIndex: Int = 0, ignoreCase: Boolean = false): Int =
    indexOf(string, startIndex, ignoreCase)

/**
 * Searches backward from startIndex: in "a.b.c" the last '.' is at 3, and -1 means none.
 */
fun CharSequence.lastIndexOfChar(char: Char, startIndex: Int = lastIndex, ignoreCase: Boolean = false): Int =
    lastIndexOf(char, startIndex, ignoreCase)

fun CharSequence.lastIndexOfText(string: String, startIndex: Int = lastIndex, ignoreCase: Boolean = false): Int =
    lastIndexOf(string, startIndex, ignoreCase)

/**
 * Delegates to appendElement, so a given transform always takes precedence.
 */
fun <T> Appendable.appendValue(element: T, transform: ((T) -> CharSequence)?) {
    appendElement(element, transform)
}

fun String.trimIndentText(): String =
    trimIndent()

fun String.removePrefixText(prefix: CharSequence): String =
    removePrefix(prefix)

/**
 * Each line's leading whitespace plus marginPrefix is removed; a blank marginPrefix throws
 * IllegalArgumentException.
 */
fun String.trimMarginText(marginPrefix: String = "|"): String =
    trimMargin(marginPrefix)

fun String.removeSuffixText(suffix: CharSequence): String =
    removeSuffix(suffix)

fun String.parseFloatOrNull(): Float? =
    toFloatOrNull()

/**
 * Returns null for non-numeric or overflowing text, e.g. "2147483648" exceeds Int range.
 */
fun String.parseIntOrNull(): Int? =
    toIntOrNull()

fun String.parseLongOrNull(): Long? =
    toLongOrNull()

/**
 * A limit of 0 means unlimited: "a,b;c" split on ',' and ';' gives [a, b, c], while limit 2 gives
 * [a, b;c].
 */
fun CharSequence.splitText(delimiters: CharArray, ignoreCase: Boolean = false, limit: Int = 0): List<String> =
    split(*delimiters, ignoreCase = ignoreCase, limit = limit)

fun String.equalsText(other: String, ignoreCase: Boolean = false): Boolean =
    equals(other, ignoreCase)

fun String.Companion.caseInsensitiveOrder(): Comparator<String> =
    CASE_INSENSITIVE_ORDER

/**
 * Splits at the first match: "a=b=c" gives "b=c"; with no delimiter the whole string returns by
 * default.
 */
fun String.substringAfterText(delimiter: String, missingDelimiterValue: String = this): String =
    substringAfter(delimiter, missingDelimiterValue)

fun String.regionMatchesText(
    thisOffset: Int,
    other: String,
    otherOffset: Int,
    length: Int,
    ignoreCase: Boolean = false
): Boolean =
    regionMatches(thisOffset, other, otherOffset, length, ignoreCase)

/**
 * A negative count throws IllegalArgumentException; zero gives an empty string.
 */
fun CharSequence.repeatText(count: Int): String =
    repeat(count)

fun String.substringAfterChar(delimiter: Char, missingDelimiterValue: String = this): String =
    substringAfter(delimiter, missingDelimiterValue)

/**
 * Every occurrence is replaced, scanning left to right without overlap.
 */
fun String.replaceText(oldValue: String, newValue: String, ignoreCase: Boolean = false): String =
    replace(oldValue, newValue, ignoreCase)

fun String.replaceChar(oldChar: Char, newChar: Char, ignoreCase: Boolean = false): String =
    replace(oldChar, newChar, ignoreCase)

fun String.substringBeforeChar(delimiter: Char, missingDelimiterValue: String = this): String =
    substringBefore(delimiter, missingDelimiterValue)

/**
 * Uses the first match, so "a=b=c" gives "a".
 */
fun String.substringBeforeText(delimiter: String, missingDelimiterValue: String = this): String =
    substringBefore(delimiter, missingDelimiterValue)

fun CharSequence.trimText(): CharSequence =
    trim()
