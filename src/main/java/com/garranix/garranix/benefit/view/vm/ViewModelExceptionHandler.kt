/*
 * Coroutine context element that handles uncaught coroutine exceptions by logging their message
 * and nothing else.
 */
package com.garranix.garranix.benefit.view.vm

import com.garranix.garranix.utils.CLog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * It is registered under CoroutineExceptionHandler.Key, the only value this parameter type allows,
 * so coroutines find it as their handler.
 */
class ViewModelExceptionHandler(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        // A null message is logged as the text "null", and the stack trace is not logged.
        CLog.e("CoroutineExceptionHandler->", exception.message.toString())
    }
}
