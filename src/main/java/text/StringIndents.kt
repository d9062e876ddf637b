package text

object StringIndents {
    fun trimIndentText(s: String): String = s.trimIndent()

    fun trimMarginText(s: String, marginPrefix: String): String = s.trimMargin(marginPrefix)
}
