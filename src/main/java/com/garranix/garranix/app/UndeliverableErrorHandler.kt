/*
 * Decides what happens to RxJava errors that could not be delivered to any subscriber.
 */
package com.garranix.garranix.app

import com.garranix.garranix.utils.CLog
import io.reactivex.exceptions.UndeliverableException
import java.io.IOException
import java.net.SocketException

/**
 * GarranixApp installs the single shared instance through getHandler.
 */
internal class UndeliverableErrorHandler private constructor() : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        var err = throwable
        // The wrapper is removed first so that the checks below test the original error.
        if (err is UndeliverableException) {
            err = err.cause!!
        }
        // IO and socket errors are ignored
        if (err !is IOException && err !is SocketException) {
            if (err is InterruptedException) {
                return
            }
            // These exceptions are handed to the current thread's uncaught-exception handler, just
            // as RxJava's default would do.
            if (err is NullPointerException
                || err is IllegalArgumentException) {
                Thread.currentThread().uncaughtExceptionHandler
                    .uncaughtException(Thread.currentThread(), err)
                return
            }
            if (err is IllegalStateException) {
                Thread.currentThread().uncaughtExceptionHandler
                    .uncaughtException(Thread.currentThread(), err)
                return
            }
            // Any other type is only logged and does not reach the thread's handler.
            CLog.wtf("Undeliverable exception received, not sure what to do", err)
            return
        }
    }

    companion object {
        private val handler: UndeliverableErrorHandler = UndeliverableErrorHandler()

        fun getHandler(): UndeliverableErrorHandler {
            return handler
        }
    }
}
