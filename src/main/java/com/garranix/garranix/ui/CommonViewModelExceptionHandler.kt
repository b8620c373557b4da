/*
 * Handles uncaught coroutine exceptions by logging their message with CLog.e. It is built on the
 * key passed in, so coroutines can find it in their context.
 */
package com.garranix.garranix.ui

import com.garranix.garranix.utils.CLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CommonViewModelExceptionHandler(key :CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A null message is logged as the text "null".
        CLog.e("CoroutineExceptionHandler->",
            exception.message.toString()
        )
    }
}
