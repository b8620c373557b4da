/*
 * Turns a base64 string into a Bitmap on a worker thread. The bitmap decode is tried up to three
 * times, with pauses between attempts. Because finish runs in the finally block, every exit,
 * including an early return, posts exactly one completion to the main thread.
 */
package com.garranix.garranix.utils.base64

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.garranix.garranix.utils.CLog

class Decoder(private val base64: String, private val listener: Listener<Bitmap?>) : Runnable {

    public override fun run() {
        var bitmap: Bitmap? = null

        try {
            // Inside the try, so malformed input still posts a null completion.
            val data =  Base64.decode(base64.toByteArray(), Base64.DEFAULT)
            listener.onStart()

            // Returning here still reaches finish, so the listener gets null.
            if (Thread.interrupted()) {
                CLog.e("Thread.interrupted() error")
                return
            }
            // Up to three attempts, freeing memory between failed ones
            for (i in 0..2) {
                // Retry counts 1 and 2 are reported, never 0.
                if (i != 0) {
                    listener.onRetry(i)
                }
                try {
                    // Each attempt waits 500 ms first, so even a successful decode arrives no
                    // sooner than half a second.
                    Thread.sleep(500)
                    try {
                        // decodeByteArray returns null for bytes that are not an image, which
                        // still breaks out of the loop without a retry.
                        bitmap = BitmapFactory.decodeByteArray(data, 0, data.count())
                        break
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        System.gc()
                    }
                    if (Thread.interrupted()) {
                        return
                    }
                    // With both sleeps, a failed attempt costs about one second.
                    Thread.sleep(500)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                    return
                }

            }
        } finally {
            finish(bitmap)
        }
    }

    /**
     * Clears the interrupt flag after posting, so the pooled thread does not carry it into its
     * next task.
     */
    private fun finish(result: Bitmap?) {
        Handler(Looper.getMainLooper()).post { notifyCompleted(result) }
        Thread.interrupted()
    }

    private fun notifyCompleted(result: Bitmap?) {
        listener.onCompleted(result)
    }

    companion object
}
