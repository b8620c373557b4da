/*
 * Base for screen view models that ties RxJava subscriptions and coroutines to the view model's
 * lifetime and reports their failures. Rx streams started through resultRx join one composite that
 * onCleared disposes. Coroutines started through launch or applyLaunch run in viewModelScope with
 * a shared exception handler. That handler hides the loading view and passes an event code chosen
 * by exception type to emitError, which also feeds the errorEvent flow for other values. The
 * throttle helper guards repeated actions per key with both a time window and an in-flight flag.
 */
package com.garranix.garranix.v2.base.vm

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.v2.base.view.LoadingController
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketException
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import retrofit2.HttpException

abstract class BaseViewModel : ViewModel() {

    var clickListener: View.OnClickListener? = null

    var loadingController: LoadingController? = null

    private val disposables = CompositeDisposable()

    /**
     * Resolved on first access to the runtime subclass's simple name, so each subclass logs under
     * its own tag.
     */
    private val classTagLazy: Lazy<String> = lazy { javaClass.simpleName }

    val classTag: String
        get() = classTagLazy.value

    abstract fun onCreate()

    fun Disposable.addDisposable() {
        disposables.add(this)
    }

    /**
     * The extension above also compiles to a JVM method addDisposable taking a Disposable, so this
     * overload needs another JVM name to avoid a signature clash.
     */
    @JvmName("addDisposableOf")
    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    // ViewModel에서 사용하는 safeLaunch
    fun ViewModel.applyLaunch(
        dispatcher: CoroutineDispatcher = Dispatchers.Main,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // Runs in the receiver's viewModelScope, so the job is cancelled when that view model is
        // cleared, and any uncaught failure goes to exceptionHandler.
        return this.viewModelScope.launch(dispatcher + exceptionHandler) {
            block()
        }
    }

    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            hideLoadingView()
            CLog.e("CoroutineExceptionHandler->", exception.message.toString())
            // Network failures are matched by type; anything else falls back to the generic
            // coroutine event code.
            when (exception) {
                is SocketException -> emitError(EVENT_SOCKET_EXCEPTION)
                is HttpException -> emitError(EVENT_HTTP_EXCEPTION)
                is UnknownHostException -> emitError(EVENT_UNKNOWN_HOST_EXCEPTION)
                else -> emitError(EVENT_COROUTINE_EXCEPTION)
            }
        }
    }

    private val errorEvents = MutableSharedFlow<Any?>()  // Flow 방식
    val errorEvent: SharedFlow<Any?>
        get() = errorEvents.asSharedFlow()

    fun emitError(t: Any?) {
        // The four event codes are only logged here. Any other value is emitted on errorEvents
        // from a new coroutine, and because the flow has no replay it is dropped if nothing is
        // collecting at that moment.
        when (t) {
            EVENT_COROUTINE_EXCEPTION,
            EVENT_HTTP_EXCEPTION,
            EVENT_SOCKET_EXCEPTION,
            EVENT_UNKNOWN_HOST_EXCEPTION -> {
                CLog.e(t.toString())
            }
            else -> launch {
                errorEvents.emit(t)
            }
        }
    }

    // Default Disposable
    fun <T> resultRx(
        flowable: Flowable<T>,
        onSuccess: (T) -> Unit,
        onThrowable: (Throwable) -> Unit = this::throwable,
        subscribeScheduler: Scheduler = Schedulers.io(),
        observeScheduler: Scheduler = AndroidSchedulers.mainThread()
    ) {
        // Subscribes on the io scheduler and delivers on the main thread by default. The
        // subscription joins disposables so onCleared stops it, and errors default to throwable,
        // which hides the loading view.
        flowable
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
            .subscribe(
                onSuccess,
                onThrowable
            )
            .addDisposable()
    }

    private val throttleTimes: MutableMap<Any, Long> = LinkedHashMap()
    private val throttleFlags: MutableMap<Any, AtomicBoolean> = LinkedHashMap()

    private val defaultBlockingTime = 2000L  // 중복 실행 방지 기본 시간, 호출 시 조절 가능
    protected fun throttle(
        key: Any = Unit,
        blockingTime: Long = defaultBlockingTime,
        block: suspend () -> Unit
    ) {
        val now = System.currentTimeMillis()

        // Keys never seen read as 0, so their first call always passes the time check; the default
        // key Unit makes every call without a key share one throttle.
        val previousTime = throttleTimes[key] ?: 0L

        // Example with blockingTime 2000: a call accepted at t=1000 stores 3000, so a call at
        // t=2500 returns here.
        if (previousTime > now) return

        val flag = throttleFlags.getOrPut(key) { AtomicBoolean() }

        // Even after the window, a call is rejected while the previous block for the same key is
        // still running; getAndSet both checks and claims the flag.
        if (flag.getAndSet(true)) return

        throttleTimes[key] = now + blockingTime

        launch {
            try {
                block.invoke()
            } finally {
                // Cleared in finally so an exception or cancellation does not leave the key
                // blocked.
                flag.set(false)
            }
        }
    }

    override fun onCleared() {
        // Once disposed, the composite also disposes any subscription added later.
        disposables.dispose()
    }

    fun onClick(v: View?) {
        clickListener?.onClick(v)
    }

    // Safe Launch
    fun ViewModel.launch(
        dispatcher: CoroutineDispatcher = Dispatchers.Main,
        block: suspend CoroutineScope.() -> Unit
    ) {
        this.viewModelScope.launch(dispatcher + exceptionHandler) {
            block()
        }
    }

    fun throwable(t: Throwable) {
        hideLoadingView()
        CLog.wtf(classTag, "${t.message}")
    }

    fun showLoadingView() {
        loadingController?.showLoadingView()
    }

    fun hideLoadingView() {
        loadingController?.hideLoadingView()
    }

    companion object {
        const val EVENT_COROUTINE_EXCEPTION = 400
        const val EVENT_SOCKET_EXCEPTION = 401
        const val EVENT_HTTP_EXCEPTION = 402
        const val EVENT_UNKNOWN_HOST_EXCEPTION = 403
    }
}
