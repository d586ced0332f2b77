/*
 * Checks a fixed-size byte ring buffer that several readers share, and the log wrapper. Each
 * reader keeps its own read position, so a reader sees only bytes written after it was created. A
 * write longer than the capacity is dropped, and reset rewinds every attached reader.
 */
package com.tencent.ai.tvs

import com.tencent.ai.tvs.util.LogUtil
import com.tencent.ai.tvs.vdpsvoiceinput.circlebuffer.CircleBuffer
import com.tencent.ai.tvs.vdpsvoiceinput.circlebuffer.CircleBufferReader
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CircleBufferTest {
    private fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }

    /**
     * With capacity 10, first joins at 0 and sees all ten bytes, while second joins after four and
     * sees only 5..10. The next two-byte write lands over the slots that held 1 and 2.
     */
    @Test fun eachReaderReadsWhatWasWrittenSinceItJoinedAcrossTheWrap() {
        val buffer = CircleBuffer(10)
        val first = CircleBufferReader(buffer, "first")
        buffer.writeBuffer(bytes(1, 2, 3, 4), 4)
        val second = CircleBufferReader(buffer, "second")
        buffer.writeBuffer(bytes(5, 6, 7, 8, 9, 10), 6)
        assertArrayEquals(bytes(1, 2, 3, 4, 5, 6, 7, 8, 9, 10), first.readBuffer(10))
        assertArrayEquals(bytes(5, 6, 7, 8, 9, 10), second.readBuffer(6))
        // an odd length loses its last byte; the write wraps over the oldest bytes
        buffer.writeBuffer(bytes(11, 12, 13), 3)
        assertArrayEquals(bytes(11, 12), first.readBufferBlocking(2))
        assertArrayEquals(bytes(11, 12), second.readBuffer(2))
        // Nothing new has been written since second's last read, so a non-blocking read returns
        // null.
        assertNull(second.readBuffer(2))
    }

    @Test fun sizesRoundDownToEvenOversizedWritesDropAndLookBackWraps() {
        // An odd size is rounded down to even, and a request of 700000 is expected to come back as
        // 640000.
        assertEquals(1000, CircleBuffer(1001).maxSize)
        assertEquals(640000, CircleBuffer(700000).maxSize)
        val buffer = CircleBuffer(10)
        val reader = CircleBufferReader(buffer, "r")
        // Twelve bytes cannot fit in ten, so the write is refused and the reader's count stays 0.
        buffer.writeBuffer(ByteArray(12), 12)
        assertEquals(0, reader.writeCnt)
        buffer.writeBuffer(bytes(1, 2, 3, 4, 5, 6, 7, 8, 9, 10), 10)
        // Looks back four bytes from position 10, the end of the array.
        assertArrayEquals(bytes(7, 8, 9, 10), reader.readReverseBuffer(10, 4))
        buffer.writeBuffer(bytes(11, 12), 2)
        // After 11 and 12 wrap to the array's start, the look-back spans the wrap: 9 and 10 from
        // the end, then 11 and 12.
        assertArrayEquals(bytes(9, 10, 11, 12), reader.readReverseBuffer(buffer.writeIndex, 4))
        buffer.reset()
        assertEquals(0, reader.index)
        assertEquals(0, reader.writeCnt)
    }

    @Test fun logUtilPrefixesTagsAndShowsDebugOnlyWhenDebuggable() {
        ShadowLog.clear()
        LogUtil.d("Buf", "hidden")
        LogUtil.i("Buf", "shown")
        LogUtil.setDebuggable(true)
        LogUtil.d("Buf", "debug")
        LogUtil.setDebuggable(false)
        LogUtil.e("Buf", "failed", IllegalStateException("boom"))
        // Tags gain a "TVS-" prefix. The debug line logged before setDebuggable(true) is absent.
        // The error line carries the throwable's text after ", error : ".
        val messages = ShadowLog.getLogsForTag("TVS-Buf").map { it.msg }
        assertEquals(listOf("shown", "debug"), messages.take(2))
        assertTrue(messages[2].startsWith("failed, error : java.lang.IllegalStateException: boom"))
    }
}
