/*
 * Coroutine exception handler that logs each uncaught failure it receives under the SplashFragment
 * tag instead of passing it to the default handler.
 */
package com.garranix.garranix.main.presentation.view

import com.garranix.garranix.utils.CLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SplashExceptionHandler(key: CoroutineExceptionHandler.Key) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        CLog.e("SplashFragment", exception)
    }
}
