/*
 * Logs every uncaught coroutine exception it receives under the SplashActivity tag through CLog.e,
 * and its CoroutineExceptionHandler.Key lets coroutines find it in their context.
 */
package com.garranix.garranix.ui

import com.garranix.garranix.utils.CLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SplashActivityExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        CLog.e("SplashActivity", exception)
    }
}
