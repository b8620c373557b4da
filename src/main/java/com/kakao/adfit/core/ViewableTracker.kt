/*
 * Polls how much of the target view is visible and pushes each ratio to every subscribed observer,
 * using a main-looper handler. Polling runs only while enabled is true and at least one observer
 * exists. Either the first observer while enabled, or switching enabled on, starts it, and each
 * check reschedules itself after checkInterval ms. Disabling or the last dispose cancels it,
 * pushing 0f to the remaining observers and clearing the handler queue.
 */
package com.kakao.adfit.core

import android.os.Handler
import android.os.Looper
import android.view.View
import java.util.concurrent.CopyOnWriteArrayList

internal class ViewableTracker(
    private val name: String,
    private val targetView: View,
    private val minRatio: Float = 0.5f,
    private val overlayMaxAlpha: Float = ViewableWatcher.getOverlayMaxAlpha(targetView.context),
    private val checkInterval: Long = 500L
) {
    var enabled: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                if (observers.isNotEmpty()) {
                    // Switching on with observers runs a check at once on the calling thread;
                    // switching off sends 0f and stops polling.
                    if (value) updateViewable2() else cancelUpdate2()
                }
            }
        }

    private val handler = Handler(Looper.getMainLooper())

    private val observers = CopyOnWriteArrayList<ViewableObserver>()

    /**
     * -1 never equals a real ratio, so the first check after a reset always logs.
     */
    private var viewableRatio = -1f

    private class ViewableObserver(
        private val parent: ViewableTracker,
        private val downStream: (Float) -> Unit
    ) : Disposable2 {

        override var isDisposed = false
            private set

        override fun dispose() {
            if (isDisposed) {
                return
            }
            isDisposed = true
            parent.removeObserver2(this)
        }

        /**
         * A dispose during forEach over the list snapshot can still reach this observer, so the
         * flag stops delivery.
         */
        fun onNext2(viewableRatio: Float) {
            if (isDisposed) {
                return
            }
            downStream(viewableRatio)
        }
    }

    fun observeViewableRatio2(onNext: (Float) -> Unit): Disposable2 {
        val observer = ViewableObserver(this, onNext)
        addObserver2(observer)
        return observer
    }

    private fun addObserver2(observer: ViewableObserver) {
        // 첫 관측자 등록 시 비동기로 체크를 시작한다
        if (enabled && observers.isEmpty()) {
            viewableRatio = -1f
            // The check is posted rather than run inline, and it rechecks both conditions because
            // the tracker may be disabled or emptied before it runs.
            handler.post {
                if (enabled && observers.isNotEmpty()) {
                    updateViewable2()
                }
            }
        }
        observers.add(observer)
    }

    private fun removeObserver2(observer: ViewableObserver) {
        if (observers.isEmpty()) {
            return
        }
        observers.remove(observer)
        if (!enabled || observers.isEmpty()) {
            cancelUpdate2()
        }
    }

    private fun updateViewable2() {
        val ratio = getViewableRatio2()
        if (viewableRatio != ratio) {
            viewableRatio = ratio
            if (ratio > 0f) {
                // For example, a ratio of 0.4567 is logged as 45.67%.
                val percentage = "%.2f%%".format(ratio * 100)
                AdLog.verbose("$name is exposed: ratio = $percentage")
            } else {
                AdLog.verbose("$name is not exposed")
            }
        }

        observers.forEach { it.onNext2(ratio) }

        if (enabled && observers.isNotEmpty()) {
            handler.postDelayed({ updateViewable2() }, checkInterval)
        }
    }

    private fun cancelUpdate2() {
        observers.forEach { it.onNext2(0f) }
        handler.removeCallbacksAndMessages(null)
    }

    private fun getViewableRatio2(): Float {
        // A screen that is off shows nothing, locked or not.
        if (!DeviceUtils.isScreenOn(targetView.context)) {
            return 0f
        }
        // Without window focus, the view counts as not visible at all.
        if (!targetView.hasWindowFocus()) {
            return 0f
        }
        return ViewableInspector.getViewableRatio(
            targetView,
            overlayMaxAlpha
        )
    }
}
