/*
 * Tests text extension functions on strings, string builders and char sequences. The first test
 * covers prefix, suffix, contains, equality, region and index searches, which are case-sensitive
 * unless ignoreCase is passed, plus a case-insensitive order. The others cover slicing, splitting,
 * substring and replace helpers, number parsing that returns null instead of throwing, indent and
 * margin trimming, and appending elements by type.
 */
package text

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class StringUtilsTest {

    @Test
    fun searchIsCaseSensitiveByDefaultAndBackwardFromTheEnd() {
        // ignoreCase defaults to false, so "he" does not match "Hello".
        assertFalse("Hello".startsWithText("he"))
        assertTrue("Hello".startsWithText("he", true))
        // The comparison starts at index 1, just after the x.
        assertTrue("xHello".startsWithTextAt("He", 1))
        assertFalse("Hello".endsWithText("LO", false))
        assertTrue("Hello".endsWithText("LO", true))
        assertFalse("Hello".containsText("ELL"))
        assertTrue("Hello".containsText("ELL", true))
        assertFalse("Hello".containsChar('h'))
        assertTrue("Hello".containsChar('h', true))
        assertFalse("Hello".equalsText("hello"))
        assertTrue("Hello".equalsText("hello", true))
        assertFalse("xHELLO".regionMatchesText(1, "hello", 0, 5))
        assertTrue("xHELLO".regionMatchesText(1, "hello", 0, 5, true))
        assertEquals(3, "abAB".indexOfChar('B'))
        assertEquals(1, "abAB".indexOfChar('B', ignoreCase = true))
        // The search starts at index 2, so the ab at 1 is skipped and the one at 3 is found.
        assertEquals(3, "xabab".indexOfText("ab", 2))
        assertEquals(-1, "xAB".indexOfText("ab"))
        assertEquals(3, "abcabc".lastIndexOfChar('a'))
        assertEquals(0, "abcABC".lastIndexOfText("abc"))
        // The search runs from the end, so with ignoreCase the later ABC at 3 wins over abc at 0.
        assertEquals(3, "abcABC".lastIndexOfText("abc", ignoreCase = true))
        assertEquals(-1, "".lastIndexOfChar('a'))
        assertEquals(-1, "".lastIndexOfText("a"))
        // The order compares letters without regard to case, so a, B and c sort alphabetically.
        assertEquals(listOf("a", "B", "c"), listOf("c", "B", "a").sortedWith(String.caseInsensitiveOrder()))
    }

    @Test
    fun slicingSplittingAndReplacing() {
        assertEquals("llo", "Hello".dropChars(2))
        assertEquals("bar", "foobar".removePrefixText("foo"))
        assertEquals("foo", "foobar".removeSuffixText("bar"))
        // A limit of 2 keeps at most two parts, so the rest, b;c, stays unsplit.
        assertEquals(listOf("a", "b;c"), "a,b;c".splitText(charArrayOf(',', ';'), limit = 2))
        assertEquals(listOf("aXb"), "aXb".splitText(charArrayOf('x')))
        // X and x differ unless the third argument, ignoreCase, is true.
        assertEquals(listOf("a", "b"), "aXb".splitText(charArrayOf('x'), true))
        // A missing delimiter gives the receiver itself unless another value is passed.
        assertEquals("b=c", "a=b=c".substringAfterText("="))
        assertEquals("abc", "abc".substringAfterText("="))
        assertEquals("?", "abc".substringAfterText("=", "?"))
        // The split is at the first dot, so the rest keeps its later dots.
        assertEquals("b.c", "a.b.c".substringAfterChar('.'))
        assertEquals("abc", "abc".substringAfterChar('.'))
        assertEquals("a", "a.b".substringBeforeChar('.'))
        assertEquals("a", "a::b".substringBeforeText("::"))
        assertEquals("ab", "ab".substringBeforeText("::"))
        // Case-sensitive by default, so AAA is not found in aAa and the text is returned
        // unchanged.
        assertEquals("xaAax", "xaAax".replaceText("AAA", "-"))
        assertEquals("x-x", "xaAax".replaceText("AAA", "-", true))
        // Only lowercase a is replaced unless ignoreCase is true, which replaces A too.
        assertEquals("bAb" to "bbb", "aAa".replaceChar('a', 'b') to "aAa".replaceChar('a', 'b', true))
        val repeated: String = StringBuilder("ab").repeatText(3)
        assertEquals("ababab", repeated)
        // trimText strips the spaces, tab and newline from both ends but leaves the inner space.
        val trimmed: CharSequence = StringBuilder(" \t a b \n").trimText()
        assertEquals("a b", trimmed.toString())
    }

    @Test
    fun parsingIndentsAndMargins() {
        assertEquals(1.5f, "1.5".parseFloatOrNull())
        // A comma decimal, a decimal for an Int and a letter in a number all give null instead of
        // throwing.
        assertNull("1,5".parseFloatOrNull())
        assertEquals(-12, "-12".parseIntOrNull())
        assertNull("1.0".parseIntOrNull())
        // 3000000000 is above Int range but fits a Long.
        assertEquals(3000000000L, "3000000000".parseLongOrNull())
        assertNull("12a".parseLongOrNull())
        // The blank first and last lines go, and the smallest indent of four spaces is removed
        // from each line, so b keeps two spaces.
        assertEquals("a\n  b", "\n    a\n      b\n  ".trimIndentText())
        assertEquals("one\ntwo", "\n  |one\n  |two\n".trimMarginText())
        // With # as the margin, only the first # on each line is removed, so the | after it stays.
        assertEquals("one\n|two", "\n  #one\n  #|two\n".trimMarginText("#"))
    }

    @Test
    fun appendElementWritesByTypeUnlessTransformed() {
        val out = StringBuilder()
        out.appendElement("s", null)
        // A null String is written as null; a Char and a StringBuilder are appended as they are.
        out.appendElement(null as String?, null)
        out.appendElement('c', null)
        out.appendElement(StringBuilder("sb"), null)
        // A transform replaces the default text, and appendValue writes a list in its bracket
        // form.
        out.appendElement(7) { "<$it>" }
        out.appendValue(listOf(1), null)
        assertEquals("snullcsb<7>[1]", out.toString())
    }
}
