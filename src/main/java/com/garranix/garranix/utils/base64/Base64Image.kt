/*
 * Decodes base64 strings to bitmaps and encodes bitmaps to base64 on a shared pool of worker
 * threads. Each request is wrapped in a Decoder or Encoder runnable, and only the final result is
 * forwarded to the caller's lambda, while start and retry events are ignored. One instance is
 * created lazily through a holder object.
 */
package com.garranix.garranix.utils.base64

import android.graphics.Bitmap
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class Base64Image private constructor() {

    private val executor: ThreadPoolExecutor

    init {
        // Uses half the processor count, so 8 cores give 4 threads, while 1 core gives 0, which is
        // raised to 1.
        var poolSize = (Runtime.getRuntime().availableProcessors() * 0.5f).toInt()
        if (poolSize <= 0) poolSize = 1
        // Core and maximum sizes are equal, and the deque is unbounded, so extra requests wait in
        // the queue instead of spawning threads.
        executor = ThreadPoolExecutor(
            poolSize, poolSize, 60, TimeUnit.SECONDS,
            LinkedBlockingDeque(), ThreadPoolExecutor.CallerRunsPolicy()
        )
    }

    /**
     * The lambda runs on the main thread and receives null when the input cannot be decoded.
     */
    fun decode(base64: String, function: (Bitmap?) -> Unit) {
        executor.submit(
            Decoder(
                base64,
                object : Listener<Bitmap?> {
                    override fun onStart() {}
                    override fun onCompleted(result: Bitmap?) {
                        function(result)
                    }

                    override fun onRetry(count: Int) {}
                }
            )
        )
    }

    /**
     * The lambda runs on the main thread with the base64 text, or with null on failure.
     */
    fun encode(bitmap: Bitmap, function: (String?) -> Unit) {
        executor.submit(
            Encoder(
                bitmap,
                object : Listener<String?> {
                    override fun onStart() {}
                    override fun onCompleted(result: String?) {
                        function(result)
                    }

                    override fun onRetry(count: Int) {}
                }
            )
        )
    }

    companion object {
        private val instanceLazy = lazy { SingletonHolder.instance }

        val instance: Base64Image by instanceLazy
    }

    private object SingletonHolder {
        val instance = Base64Image()
    }
}
