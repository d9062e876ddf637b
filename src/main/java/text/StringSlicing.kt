package text

object StringSlicing {
    fun dropChars(s: String, count: Int): String = s.drop(count)
}
