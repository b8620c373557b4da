/*
 * Handles uncaught coroutine exceptions for the main activity by showing the exception's toString
 * text in a snackbar, logging it as an error, and hiding the loading view when that callback is
 * set.
 */
package com.garranix.garranix.v2.view.main

import com.garranix.garranix.utils.CLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class MainV2ActivityExceptionHandler(private val activity: MainV2Activity) :
    CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        activity.toSnackBar(exception.toString())
        CLog.e(exception.toString())
        activity.hideLoadingView?.invoke()
    }
}
