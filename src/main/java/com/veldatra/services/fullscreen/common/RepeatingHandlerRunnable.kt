/*
 * Base class for work repeated on a Handler. run calls doWork and reposts itself after the current
 * interval for as long as the running flag stays set.
 */
package com.veldatra.services.fullscreen.common

import android.os.Handler

abstract class RepeatingHandlerRunnable(val handler: Handler) :
    Runnable {
    @Volatile
    private var running = false

    @Volatile
    private var intervalMillis: Long = 0
    override fun run() {
        if (!running) return
        doWork()
        handler.postDelayed(this, intervalMillis)
    }

    fun startRepeating(intervalMillis: Long) {
        // When already running, only the interval changes, and it takes effect at the next repost.
        this.intervalMillis = intervalMillis
        if (!running) {
            running = true
            // Drops a callback still queued from before a stop, so a restart cannot leave two
            // repost chains running.
            handler.removeCallbacks(this)
            handler.post(this)
        }
    }

    abstract fun doWork()

    fun stop() {
        // A run that is already queued still fires, but it returns before calling doWork.
        running = false
    }

    protected var updateIntervalMillis: Long
        get() = intervalMillis
        protected set(intervalMillis) {
            this.intervalMillis = intervalMillis
        }
}
