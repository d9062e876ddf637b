package text

object NumberParsing {
    fun parseIntOrNull(s: String): Int? = s.toIntOrNull()

    fun parseLongOrNull(s: String): Long? = s.toLongOrNull()
}
