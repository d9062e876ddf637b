/*
 * Writes any value to an Appendable: the transform wins, character data goes in directly, others
 * via toString().
 */
package text

fun <T> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) {
    when {
        transform != null -> append(transform(element))
        element is CharSequence? -> append(element)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}
