package text

import java.util.Comparator

// Public entry points; each one forwards to the helper that implements it.

fun String.endsWithText(suffix: String, ignoreCase: Boolean): Boolean =
    StringsJvm.endsWithText(this, suffix, ignoreCase)

/**
 * Every helper except endsWithText defaults ignoreCase to false; endsWithText must always be given
 * it.
 */
fun String.startsWithTextAt(prefix: String, startIndex: Int, ignoreCase: Boolean = false): Boolean =
    StringsJvm.startsWithTextAt(this, prefix, startIndex, ignoreCase)

fun String.dropChars(count: Int): String =
    StringSlicing.dropChars(this, count)

fun String.startsWithText(prefix: String, ignoreCase: Boolean = false): Boolean =
    StringsJvm.startsWithText(this, prefix, ignoreCase)

fun CharSequence.containsText(other: CharSequence, ignoreCase: Boolean = false): Boolean =
    CharSequences.containsText(this, other, ignoreCase)

fun CharSequence.containsChar(char: Char, ignoreCase: Boolean = false): Boolean =
    CharSequences.containsChar(this, char, ignoreCase)

fun CharSequence.indexOfChar(char: Char, startIndex: Int = 0, ignoreCase: Boolean = false): Int =
    CharSequences.indexOfChar(this, char, startIndex, ignoreCase)

fun CharSequence.indexOfText(string: String, startIndex: Int = 0, ignoreCase: Boolean = false): Int =
    CharSequences.indexOfText(this, string, startIndex, ignoreCase)

/**
 * The backward search starts at the last character by default. On an empty receiver lastIndex is
 * -1.
 */
fun CharSequence.lastIndexOfChar(char: Char, startIndex: Int = lastIndex, ignoreCase: Boolean = false): Int =
    CharSequences.lastIndexOfChar(this, char, startIndex, ignoreCase)

fun CharSequence.lastIndexOfText(string: String, startIndex: Int = lastIndex, ignoreCase: Boolean = false): Int =
    CharSequences.lastIndexOfText(this, string, startIndex, ignoreCase)

/**
 * When transform is null, the element's type decides how it is written.
 */
fun <T> Appendable.appendValue(element: T, transform: ((T) -> CharSequence)?) {
    appendElement(element, transform)
}

fun String.trimIndentText(): String =
    StringIndents.trimIndentText(this)

fun String.removePrefixText(prefix: CharSequence): String =
    CharSequences.removePrefixText(this, prefix)

/**
 * The default margin prefix is "|", so pass a different one when lines use another marker.
 */
fun String.trimMarginText(marginPrefix: String = "|"): String =
    StringIndents.trimMarginText(this, marginPrefix)

fun String.removeSuffixText(suffix: CharSequence): String =
    CharSequences.removeSuffixText(this, suffix)

fun String.parseFloatOrNull(): Float? =
    FloatParsing.parseFloatOrNull(this)

fun String.parseIntOrNull(): Int? =
    NumberParsing.parseIntOrNull(this)

fun String.parseLongOrNull(): Long? =
    NumberParsing.parseLongOrNull(this)

fun CharSequence.splitText(delimiters: CharArray, ignoreCase: Boolean = false, limit: Int = 0): List<String> =
    CharSequences.splitText(this, delimiters, ignoreCase, limit)

fun String.equalsText(other: String, ignoreCase: Boolean = false): Boolean =
    StringsJvm.equalsText(this, other, ignoreCase)

/**
 * This is declared on String.Companion, so it is called as String.caseInsensitiveOrder().
 */
fun String.Companion.caseInsensitiveOrder(): Comparator<String> =
    StringsJvm.caseInsensitiveOrder(this)

/**
 * By default the receiver itself is the value used when the delimiter is not found.
 */
fun String.substringAfterText(delimiter: String, missingDelimiterValue: String = this): String =
    CharSequences.substringAfterText(this, delimiter, missingDelimiterValue)

fun String.regionMatchesText(
    thisOffset: Int,
    other: String,
    otherOffset: Int,
    length: Int,
    ignoreCase: Boolean = false
): Boolean =
    StringsJvm.regionMatchesText(this, thisOffset, other, otherOffset, length, ignoreCase)

/**
 * The receiver may be any CharSequence, but the result is always a String.
 */
fun CharSequence.repeatText(count: Int): String =
    StringsJvm.repeatText(this, count)

fun String.substringAfterChar(delimiter: Char, missingDelimiterValue: String = this): String =
    CharSequences.substringAfterChar(this, delimiter, missingDelimiterValue)

fun String.replaceText(oldValue: String, newValue: String, ignoreCase: Boolean = false): String =
    StringsJvm.replaceText(this, oldValue, newValue, ignoreCase)

fun String.replaceChar(oldChar: Char, newChar: Char, ignoreCase: Boolean = false): String =
    StringsJvm.replaceChar(this, oldChar, newChar, ignoreCase)

fun String.substringBeforeChar(delimiter: Char, missingDelimiterValue: String = this): String =
    CharSequences.substringBeforeChar(this, delimiter, missingDelimiterValue)

fun String.substringBeforeText(delimiter: String, missingDelimiterValue: String = this): String =
    CharSequences.substringBeforeText(this, delimiter, missingDelimiterValue)

/**
 * This returns a CharSequence, not a String, so callers that need a String must convert it.
 */
fun CharSequence.trimText(): CharSequence =
    CharSequences.trimText(this)
