/*
 * Tests FaultTolerantSink over a delegate that fails on demand. After the first IOException the
 * wrapper reports it once to its handler and stops forwarding writes and flushes. Later writes
 * still drain their source, and close still reaches the delegate. The second test checks
 * isProbablyUtf8 on okio buffers, covering empty input, control characters, a cut-short sequence
 * and the 16-code-point window, and checks that it consumes nothing.
 */
package sinks

import app.text.isProbablyUtf8
import okio.Buffer
import okio.ByteString.Companion.decodeHex
import okio.Sink
import okio.Timeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException

class FaultTolerantSinkTest {
    /**
     * Records each call name and throws IOException from the call named by fail. A failing write
     * throws before copying, so written holds only bytes from successful writes.
     */
    private class FlakySink(var fail: String = "") : Sink {
        val calls = mutableListOf<String>()
        val written = Buffer()
        private fun call(name: String) {
            calls += name
            if (name == fail) throw IOException("$name failed")
        }

        override fun write(source: Buffer, byteCount: Long) = call("write").also { written.write(source, byteCount) }
        override fun flush() = call("flush")
        override fun close() = call("close")
        override fun timeout() = Timeout.NONE
    }

    @Test
    fun firstFailureIsReportedAndLaterWritesDoNothingButCloseCloses() {
        val delegate = FlakySink()
        val errors = mutableListOf<String?>()
        // The handler receives each exception the wrapper reports; here it collects the messages.
        val sink = FaultTolerantSink(delegate) { errors += it.message }
        sink.write(Buffer().writeUtf8("ok"), 2)
        sink.flush()
        assertEquals("ok", delegate.written.readUtf8())

        delegate.fail = "write"
        sink.write(Buffer().writeUtf8("lost"), 4)
        // Later writes drain the source without reaching the delegate; flush is skipped, close is not.
        val source = Buffer().writeUtf8("more")
        // After the failure, writes must still empty their source, so callers see every byte
        // taken.
        sink.write(source, 4)
        sink.flush()
        sink.close()
        assertEquals(0L, source.size)
        // The delegate sees write, flush, the failing write and close; the later write and flush
        // never reach it.
        assertEquals(listOf("write", "flush", "write", "close"), delegate.calls)
        assertEquals(listOf<String?>("write failed"), errors)
    }

    @Test
    fun isProbablyUtf8ChecksTheFirst16CodePoints() {
        assertTrue(Buffer().isProbablyUtf8())
        assertTrue(Buffer().writeUtf8("登录失效，请重新登录\r\n\t{}").isProbablyUtf8())
        assertFalse(Buffer().writeUtf8("ab\u0000").isProbablyUtf8())
        // A code point cut short is not text.
        assertFalse(Buffer().write("e799".decodeHex()).isProbablyUtf8())
        // A control character after the first 16 code points is not looked at; nothing is consumed.
        val late = Buffer().writeUtf8("0123456789abcdef\u0000")
        assertTrue(late.isProbablyUtf8())
        // The size stays 17, because the check reads a copy and consumes nothing.
        assertEquals(17L, late.size)
    }
}
