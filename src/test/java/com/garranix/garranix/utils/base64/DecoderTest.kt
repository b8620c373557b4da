/*
 * Checks that decoding text that is not Base64 answers through the callback exactly once, with a
 * null bitmap.
 */
package com.garranix.garranix.utils.base64

import android.graphics.Bitmap
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DecoderTest {

    @Test
    fun textThatIsNoBase64IsAnsweredWithNull() {
        val results = ArrayList<Bitmap?>()
        Base64Image.instance.decode("not base64!") { results += it }
        // The result can come back asynchronously. This polls up to 100 times, 20 ms apart (about
        // 2 s), idling the main looper each time, until a result has arrived.
        repeat(100) { if (results.isEmpty()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(1, results.size)
        assertNull(results[0])
    }
}
