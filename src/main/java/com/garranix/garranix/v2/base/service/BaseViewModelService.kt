/*
 * An unbound service base that is also a coroutine scope and a ViewModelStore owner; its
 * coroutines run on the IO dispatcher under one supervisor job, and onDestroy cancels that job and
 * clears the store.
 */
package com.garranix.garranix.v2.base.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.lifecycle.ViewModelStore
import com.garranix.garranix.utils.CLog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

abstract class BaseViewModelService : Service(),
    CoroutineScope, ProcessViewModelStore {

    abstract val TAG: String
    /**
     * A failing child coroutine does not cancel its siblings or the scope.
     */
    private val job = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO + exceptionHandler

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        CLog.e(TAG, "onCreate")
        super.onCreate()
    }

    override fun onDestroy() {
        CLog.e(TAG, "onDestroy")
        // Cancelling first stops this scope's coroutines; clearing then calls onCleared on every
        // stored view model.
        job.cancel()
        viewModelStore.clear()
        super.onDestroy()
    }

    /**
     * Logs uncaught exceptions from launched coroutines instead of letting them reach the thread's
     * default handler.
     */
    protected val exceptionHandler: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                CLog.e(TAG, exception.message ?: "$exception")
            }
        }

    override fun onTaskRemoved(rootIntent: Intent?) {
        CLog.e(TAG, "onTaskRemoved: $rootIntent")
    }

    private val viewModelStoreLazy by lazy {
        ViewModelStore()
    }

    override val viewModelStore: ViewModelStore
        get() = viewModelStoreLazy
}
