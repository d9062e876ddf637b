package text

object FloatParsing {
    fun parseFloatOrNull(s: String): Float? = s.toFloatOrNull()
}
