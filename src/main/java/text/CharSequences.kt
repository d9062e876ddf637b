package text

/** Searching, splitting and trimming behind text/StringUtils.kt, forwarded to the stdlib. */
object CharSequences {
    fun containsText(cs: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = cs.contains(other, ignoreCase)

    fun containsChar(cs: CharSequence, char: Char, ignoreCase: Boolean): Boolean = cs.contains(char, ignoreCase)

    fun indexOfChar(cs: CharSequence, char: Char, startIndex: Int, ignoreCase: Boolean): Int =
        cs.indexOf(char, startIndex, ignoreCase)

    fun indexOfText(cs: CharSequence, string: String, startIndex: Int, ignoreCase: Boolean): Int =
        cs.indexOf(string, startIndex, ignoreCase)

    fun lastIndexOfChar(cs: CharSequence, char: Char, startIndex: Int, ignoreCase: Boolean): Int =
        cs.lastIndexOf(char, startIndex, ignoreCase)

    fun lastIndexOfText(cs: CharSequence, string: String, startIndex: Int, ignoreCase: Boolean): Int =
        cs.lastIndexOf(string, startIndex, ignoreCase)

    fun removePrefixText(s: String, prefix: CharSequence): String = s.removePrefix(prefix)

    fun removeSuffixText(s: String, suffix: CharSequence): String = s.removeSuffix(suffix)

    fun splitText(cs: CharSequence, delimiters: CharArray, ignoreCase: Boolean, limit: Int): List<String> =
        cs.split(*delimiters, ignoreCase = ignoreCase, limit = limit)

    fun substringAfterText(s: String, delimiter: String, missing: String): String = s.substringAfter(delimiter, missing)

    fun substringAfterChar(s: String, delimiter: Char, missing: String): String = s.substringAfter(delimiter, missing)

    fun substringBeforeChar(s: String, delimiter: Char, missing: String): String = s.substringBefore(delimiter, missing)

    fun substringBeforeText(s: String, delimiter: String, missing: String): String = s.substringBefore(delimiter, missing)

    fun trimText(cs: CharSequence): CharSequence = cs.trim()
}
