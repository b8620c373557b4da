/*
 * Coroutine exception handler that only logs the exception under the CommonViewModel tag with a
 * setNotShowNotice prefix and does not rethrow.
 */
package com.garranix.garranix.ui

import com.garranix.garranix.utils.CLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key is handed to the context element base so the handler can be found in a coroutine
 * context.
 */
class InsertNoticeNotShowIdExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        CLog.e("CommonViewModel", "setNotShowNotice::exception -> $exception")
    }
}
