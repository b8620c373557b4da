/*
 * Compresses a bitmap to PNG bytes, then base64-encodes them on a worker thread, retrying the
 * encode up to three times. The string, or null on failure or interruption, is posted to the main
 * thread from the finally block. The byte stream is closed there as well.
 */
package com.garranix.garranix.utils.base64

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.IOException

class Encoder(private val bitmap: Bitmap, private val listener: Listener<String?>) : Runnable {

    public override fun run() {
        var result: String? = null

        val baos = ByteArrayOutputStream()
        // PNG is lossless, so the quality value of 100 is ignored by Android.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val data = baos.toByteArray()

        try {
            listener.onStart()
            // An early return still goes through finish and delivers null.
            if (Thread.interrupted()) {
                return
            }

            // Up to three attempts, freeing memory between failed ones
            for (i in 0..2) {
                if (i != 0) {
                    listener.onRetry(i)
                }

                try {
                    // Each attempt waits 500 ms before encoding.
                    Thread.sleep(500)

                    try {
                        // DEFAULT inserts line breaks into the output, so callers get wrapped
                        // text.
                        result = Base64.encodeToString(data, Base64.DEFAULT)

                        break

                    } catch (e: Throwable) {
                        System.gc()
                    }

                    if (Thread.interrupted()) {
                        return
                    }

                    // A further 500 ms pause before the next attempt, for about one second per
                    // failure.
                    Thread.sleep(500)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                    return
                }

            }
        } finally {
            finish(baos, result)
        }
    }

    private fun finish(baos: ByteArrayOutputStream, result: String?) {
        try {
            // Closing a ByteArrayOutputStream has no effect, but the IOException still has to be
            // caught.
            baos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        Handler(Looper.getMainLooper()).post { notifyCompleted(result) }
        // Clears any interrupt left on the pooled thread.
        Thread.interrupted()
    }

    private fun notifyCompleted(result: String?) {
        listener.onCompleted(result)
    }

    companion object
}
