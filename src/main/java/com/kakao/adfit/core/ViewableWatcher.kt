package com.kakao.adfit.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.view.View

/**
 * 광고 뷰의 노출(viewable) 여부를 주기적으로 확인한다.
 *
 * [Builder] 에 기본 값 정보들을 설정하고 [build] 메소드를 이용해 객체를 생성한다. 생성
 * 시점에는 [ViewableWatcher] 가 동작하지 않고 [start] 메소드가 호출 되어야 내부 주기
 * 체크를 시작한다.
 *
 * [Builder.onViewable] 이나 [Builder.setViewableCallback] 을 이용해 노출 시 호출되는 콜백을
 * 설정한다.
 *
 * 설정한 [Builder.setExposureTime] 동안(기본: 1초) 기준(기본: 50%) 이상을 노출하면
 * [Builder.onViewable] 콜백이 호출된다.
 *
 * 또한 상시 노출 체크를 위해 내부 핸들러를 사용함으로 [stop] 메소드를 호출하는 시점이
 * 매우 중요하다. 특히 [ViewableWatcher] 를 소유한 [View] 의 onDetachedFromWindow()
 * 에서 반드시 [stop] 메소드를 호출해 주어야 메모리릭이 발생하지 않는다.
 */
internal class ViewableWatcher private constructor(builder: Builder) {
    /**
     * [Builder]
     */
    class Builder(name: String, targetView: View) {
        /**
         * 체크를 수행하는 이름을 전달한다. 태그나 로그에 활용하기 위한 이름으로 내부에서 중복여부나
         * 공백여부에 대한 검사는 진행하지 않는다.
         */
        private val label = name

        /**
         * 체크 대상이 되는 [View] 의 인스턴스를 전달한다. 외부에서 뷰를 제거할 때는 반드시 [stop]
         * 메소드를 호출하여 메모리릭을 방지해야 한다.
         */
        private val view = targetView

        /**
         * 지정한 시간(ms) 동안 기준 이상(기본: 50%) 노출이 유지되면 노출(viewable)로 판단한다.
         * 기본값은 1초(1000ms)이며 음수 값은 0 으로 처리된다.
         *
         * @see onViewable
         */
        private var exposureTime = 1000L

        /**
         * 노출을 판단할 최소 비율. 기본값은 0.5(50%) 이상 노출되면 노출(viewable)로 판단한다.
         */
        private var minRatio = 0.5f

        /**
         * 노출로 인정할 최소 감지 면적(가로). 기본값은 200dp.
         */
        private var minWidth = DisplayUtils.dpToPx(targetView.context, 200)

        /**
         * 노출로 인정할 최소 감지 면적(세로). 기본값은 50dp.
         */
        private var minHeight = DisplayUtils.dpToPx(targetView.context, 50)

        /**
         * 오버레이 레이어의 최대 허용 Alpha 값. 기본값은 [ViewableCheck.getOverlayMaxAlpha] 로 계산된다.
         */
        private var overlayMaxAlpha = ViewableCheck.getOverlayMaxAlpha(targetView.context)

        /**
         * 광고뷰 관측 시 지정한 노출 정보 조건(노출 시간, 기준 등)을 충족하면 호출되는 콜백 함수형
         * 인터페이스
         */
        private lateinit var onViewable: (() -> Unit)

        /**
         * 광고뷰 관측 시 지정한 노출 정보 조건(노출 시간, 기준 등)을 충족하면 호출되는 콜백 함수를
         * 설정한다. 지정한 콜백은 메인 스레드에서 호출된다.
         */
        fun onViewable(onViewable: () -> Unit) = apply {
            setViewableCallback(onViewable)
        }

        /**
         * A callback must be set first: reading the unset lateinit callback while constructing the
         * watcher throws UninitializedPropertyAccessException.
         */
        fun build() = ViewableWatcher(this)

        fun getLabel(): String {
            return label
        }

        fun getView(): View {
            return view
        }

        fun getExposureTime(): Long {
            return exposureTime
        }

        fun getMinRatio(): Float {
            return minRatio
        }

        fun getMinWidth(): Int {
            return minWidth
        }

        fun getMinHeight(): Int {
            return minHeight
        }

        fun getOverlayMaxAlpha(): Float {
            return overlayMaxAlpha
        }

        fun getViewableCallback(): (() -> Unit) {
            return onViewable
        }

        fun setExposureTime(exposureTime: Long) {
            this.exposureTime = exposureTime
        }

        fun setMinRatio(minRaito: Float) {
            this.minRatio = minRaito
        }

        fun setMinWidth(minWidth: Int) {
            this.minWidth = minWidth
        }

        fun setMinHeight(minHeight: Int) {
            this.minHeight = minHeight
        }

        fun setViewableCallback(viewableCallback: (() -> Unit)) {
            this.onViewable = viewableCallback
        }
    }

    private val label: String = builder.getLabel()

    private val view = builder.getView()

    /**
     * Negative times become 0, so the callback fires on the second check in a row that meets the
     * ratio.
     */
    private val exposureTime = builder.getExposureTime().coerceAtLeast(0)

    /**
     * Ratios above 1 become 1, so only full exposure qualifies.
     */
    private val minRatio: Float = builder.getMinRatio().clamp()

    private val minWidth: Int = builder.getMinWidth()

    private val minHeight: Int = builder.getMinHeight()

    private val overlayMaxAlpha: Float = builder.getOverlayMaxAlpha().clamp()

    private val onViewable = builder.getViewableCallback()

    /**
     * Checks run every fifth of the exposure time, but no more often than every 500 ms. For
     * example, 1000 ms gives 200, raised to 500, and 5000 ms gives 1000.
     */
    private val checkInterval = (exposureTime / 5).coerceAtLeast(500L)

    /**
     * -1 means no exposure run has begun, and isExposed treats any value of 0 or below as unset.
     */
    private var exposureStart = -1f.toLong()

    private var viewableRatio = -1f

    /**
     * Runs on the main looper, so check() and the callback run on the main thread. Message 0 is
     * the only one handled.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> check()
                else -> {}
            }
        }
    }

    /**
     * State is reset only when no check is queued, so a repeated start neither restarts the timer
     * nor doubles the loop.
     */
    fun start() {
        if (!handler.hasMessages(0)) {
            exposureStart = -1f.toLong()
            viewableRatio = -1f
            handler.sendEmptyMessage(0)
        }
    }

    fun stop() {
        handler.removeMessages(0)
    }

    /**
     * After the callback no further check is queued, so each start() yields at most one callback.
     */
    private fun check() {
        if (isExposed()) {
            onViewable()
        } else {
            handler.sendEmptyMessageDelayed(0, checkInterval)
        }
    }

    private fun isExposed(): Boolean {
        // window 의 focus 상태에서만 비율 계산 수행
        if (!view.hasWindowFocus()) {
            // Losing focus also resets the cached ratio, so the next ratio is logged again.
            exposureStart = -1f.toLong()
            viewableRatio = -1f
            return false
        }

        val ratio = ViewableInspector.getViewableRatio(view, minWidth, minHeight, overlayMaxAlpha)
        // Logs only when the ratio changes, not on every interval.
        if (viewableRatio != ratio) {
            viewableRatio = ratio
            if (ratio > 0f) {
                val percentage = "%.2f%%".format(ratio * 100)
                AdLog.verbose("$label is exposed: ratio = $percentage")
            } else {
                AdLog.verbose("$label is not exposed")
            }
        }

        // ratio 가 지정한 값 미만일 경우 초기화
        if (ratio < minRatio) {
            exposureStart = -1f.toLong()
            return false
        }

        // 노출 시작 시각을 기록하고 경과 시간을 비교
        val now = SystemClock.elapsedRealtime()
        // The first qualifying check only records the time. With the defaults (1000 ms, 500 ms
        // interval), the callback comes on the third check in a row.
        if (exposureStart <= 0) {
            exposureStart = now
            return false
        }

        return now - exposureStart >= exposureTime
    }

    /**
     * 비율 보정 및 오버레이 Alpha 값 계산
     */
    companion object ViewableCheck {
        /**
         * 잠금화면 상태일때 0.72f, 아닐때 0f 를 최대 허용 Alpha 값으로 사용한다.
         */
        @JvmStatic
        fun getOverlayMaxAlpha(context: Context) = if (isDeviceLocked(context)) 0.72f else 0.0f

        /**
         * Always reports unlocked, so getOverlayMaxAlpha always returns 0.
         */
        private fun isDeviceLocked(context: Context): Boolean {
            // 항상 잠금화면이 아닌 것으로 처리한다
            return false
        }

        /**
         * NaN fails both tests and becomes 1.0.
         */
        private fun Float.clamp(): Float = when {
            this in 0.0f..1.0f -> this
            this <= 0.0f -> 0.0f
            else -> 1.0f
        }
    }
}
