/*
 * Coroutine exception handler that only logs the exception under the CommonViewModel tag with a
 * setNoticeOrder prefix and does not rethrow.
 */
package com.garranix.garranix.ui

import com.garranix.garranix.utils.CLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key goes to the context element base, which is how a coroutine context finds this handler.
 */
class InsertNoticeOrderIdExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        CLog.e("CommonViewModel", "setNoticeOrder::exception -> $exception")
    }
}
