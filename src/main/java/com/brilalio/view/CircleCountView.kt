package com.brilalio.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import android.os.SystemClock
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.brilalio.view.extensions.visible
import com.brilalio.view.utils.Utils
import java.util.Timer
import java.util.TimerTask

/**
 * A customizable circular countdown / progress view that can display
 * either a text number or a cash icon in the center.
 *
 * Progress + remaining time is driven by an internal high-frequency timer
 * (every 1 ms) so that animation is smooth, while progress updates can be
 * limited to whole-second changes via [isSmoothProgress].
 */
class CircleCountView : ConstraintLayout, CircleCountControl {

    companion object {
        /** Tag used for logging from this class. */
        const val TAG = "CircleCountView"
    }

    /** Lazily holds a [LayoutInflater] bound to the view's context. */
    private val layoutInflaterLazy = lazy {
        LayoutInflater.from(context)
    }

    /** Convenience accessor for the lazily created [LayoutInflater]. */
    private val layoutInflater: LayoutInflater
        get() = layoutInflaterLazy.value

    // region Lifecycle / timing state
    /** Lifecycle owner attached to this view (if available). */
    private var lifecycleOwner: LifecycleOwner? = null
    /** Observer used to track lifecycle events and pause/resume the timer. */
    private var lifecycleObserver: LifecycleObserver? = null
    /** Internal high-frequency timer used to update progress. */
    private var timer: Timer? = null
    /** Indicates whether the countdown has been started. */
    private var callStarted: Boolean = false
    /** Indicates whether the countdown has been paused. */
    private var callPaused: Boolean = false
    /** Indicates whether the countdown has reached its finish. */
    private var finished: Boolean = false
    /**
     * When `true`, progress updates are applied on every internal timer tick
     * (roughly every millisecond). When `false`, progress is only updated
     * when the number of completed seconds changes.
     */
    private var smoothProgress: Boolean = true
    /** Temporary timestamp marker read and cleared by [getElapsedTime]. */
    private var tempTimeMillis: Long = 0L
    /** Timestamp at which the current countdown started. */
    private var startTimeMillis: Long = 0L
    /** Timestamp at which the timer was last stopped, used to measure pause durations. */
    private var segmentStartMillis: Long = 0L
    /** Timestamp (elapsedRealtime) taken when finish is reached. */
    private var timeMillisAfterAchieve: Long = 0L
    /** Debug counter for the amount of time spent paused before achieve. */
    private var pendingTimeMillisBeforeAchieve: Long = 0L
    /** Debug counter for the amount of time spent paused after achieve. */
    private var pendingTimeMillisAfterAchieve: Long = 0L

    // Timer progress
    /** Number of fully elapsed seconds since start (not overall duration). */
    private var count: Int = 0
    /**
     * Current progress index in [0..[progressMax]], proportional to elapsed
     * milliseconds over [totalDuration].
     */
    private var progressIndex: Int = 0
    /** Total duration of the countdown in milliseconds. */
    private var totalDuration: Long = 10_000L
    /** Maximum progress index value (1000 by default). */
    private var progressMax: Int = 1000
    // endregion

    // region Callbacks
    /** Optional listener for tick and finish callbacks (posted to the main thread). */
    private var listener: CircleCountControl.CountListener? = null
    /** Optional lambda invoked on each logical tick (once per elapsed second). */
    private var tickCallback: ((seconds: Int) -> Unit)? = null
    /** Optional lambda invoked once when the countdown reaches its end. */
    private var finishCallback: ((totalDuration: Long) -> Unit)? = null
    // endregion

    // region Timer view attributes
    private var timerWidth: Int = 0
    private var timerHeight: Int = 0
    private var timerIconPadding: Int = 0
    private var timerIconSrc: Int = R.drawable.ic_cash_yellow
    private var timerBackground: Int = R.drawable.img_countdown_bg
    private var timerIndicatorSize: Int = 0
    private var timerTrackRadius: Int = 0
    private var timerTrackThickness: Int = 0
    private var timerTrackColor: Int = 0
    private var timerIndicatorColor: Int = 0
    private var timerTextColor: Int = 0
    private var timerTextSize: Int = 0
    private var timerTextTypeface: Typeface = Typeface.DEFAULT
    private var timerTextStyle: Int = 0
    private var timerMode: Mode = Mode.ICON
    // endregion

    // region Views
    private var backgroundImage: ImageView? = null
    private var progressIndicator: CircularProgressIndicator? = null
    private var countText: TextView? = null
    private var cashIcon: ImageView? = null
    // endregion

    // region Construction
    /**
     * Programmatic constructor.
     */
    constructor(context: Context) : super(context) {
        // Inflates with attachToRoot = true, so the children are added to this layout and the
        // returned view is this layout.
        val view = layoutInflater.inflate(R.layout.layout_count_view, this, true)
        backgroundImage = view.findViewById(R.id.ivBg)
        progressIndicator = view.findViewById(R.id.cProgress)
        countText = view.findViewById(R.id.tvCount)
        cashIcon = view.findViewById(R.id.ivCashIcon)
        // Attributes are read after the child views are looked up, because applyAttributes()
        // writes into those views.
        readAttributes(context)
    }

    /**
     * XML inflation constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view = layoutInflater.inflate(R.layout.layout_count_view, this, true)
        backgroundImage = view.findViewById(R.id.ivBg)
        progressIndicator = view.findViewById(R.id.cProgress)
        countText = view.findViewById(R.id.tvCount)
        cashIcon = view.findViewById(R.id.ivCashIcon)
        readAttributes(context, attrs)
    }
    /**
     * XML inflation constructor with a base style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val view = layoutInflater.inflate(R.layout.layout_count_view, this, true)
        backgroundImage = view.findViewById(R.id.ivBg)
        progressIndicator = view.findViewById(R.id.cProgress)
        countText = view.findViewById(R.id.tvCount)
        cashIcon = view.findViewById(R.id.ivCashIcon)
        readAttributes(context, attrs, defStyleAttr)
    }

    /**
     * XML inflation constructor with style-resource attribute.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        val view = layoutInflater.inflate(R.layout.layout_count_view, this, true)
        backgroundImage = view.findViewById(R.id.ivBg)
        progressIndicator = view.findViewById(R.id.cProgress)
        countText = view.findViewById(R.id.tvCount)
        cashIcon = view.findViewById(R.id.ivCashIcon)
        readAttributes(context, attrs, defStyleAttr, defStyleRes)
    }
    // endregion

    // region Attribute / UI setup
    /**
     * Reads custom attributes from [R.styleable.CircleCountView] and applies
     * defaults where values are not provided.
     *
     * @param context active [Context]
     * @param attrs optional XML attributes
     * @param defStyleAttr optional default style attribute
     * @param defStyleRes optional default style resource
     */
    private fun readAttributes(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) {
        if (attrs != null) {
            val typedArray: TypedArray =
                context.obtainStyledAttributes(attrs, R.styleable.CircleCountView, defStyleAttr, defStyleRes)
            try {
                timerWidth = typedArray.getLayoutDimension(
                    R.styleable.CircleCountView_android_layout_width,
                    Utils.dpToPx(40)
                )
                timerHeight = typedArray.getLayoutDimension(
                    R.styleable.CircleCountView_android_layout_height, Utils.dpToPx(40)
                )
                // Unknown mode values fall back to ICON.
                timerMode = Mode.toMode(
                    typedArray.getInt(
                        R.styleable.CircleCountView_timerMode,
                        Mode.ICON.value
                    )
                )
                timerIconSrc = typedArray.getResourceId(
                    R.styleable.CircleCountView_timerIconSrc,
                    R.drawable.ic_cash_yellow
                )
                timerIconPadding = typedArray.getDimensionPixelSize(
                    R.styleable.CircleCountView_timerIconPadding,
                    Utils.dpToPx(7)
                )
                timerBackground = typedArray.getResourceId(
                    R.styleable.CircleCountView_timerBackground,
                    R.drawable.img_countdown_bg
                )
                timerIndicatorSize = typedArray.getDimensionPixelSize(
                    R.styleable.CircleCountView_timerTrackSize,
                    Utils.dpToPx(36)
                )
                timerTrackRadius = typedArray.getDimensionPixelSize(
                    R.styleable.CircleCountView_timerTrackRadius,
                    Utils.dpToPx(4)
                )
                timerTrackThickness = typedArray.getDimensionPixelSize(
                    R.styleable.CircleCountView_timerTrackThickness,
                    Utils.dpToPx(4)
                )
                timerTrackColor = typedArray.getColor(
                    R.styleable.CircleCountView_timerTrackColor,
                    Color.parseColor("#66000000")
                )
                timerIndicatorColor = typedArray.getColor(
                    R.styleable.CircleCountView_timerIndicatorColor,
                    Color.parseColor("#ffff00")
                )
                timerTextColor = typedArray.getColor(
                    R.styleable.CircleCountView_timerTextColor,
                    Color.parseColor("#f6e657")
                )
                timerTextSize = typedArray.getDimensionPixelSize(
                    R.styleable.CircleCountView_timerTextSize,
                    Utils.dpToPx(24)
                )

                // The XML enum maps 0 to default, 1 to sans, 2 to serif and 3 to monospace.
                // Anything else uses the default typeface.
                timerTextTypeface =
                    when (typedArray.getInt(R.styleable.CircleCountView_timerTextTypeface, 0)) {
                        1 -> Typeface.SANS_SERIF  // sans
                        2 -> Typeface.SERIF       // serif
                        3 -> Typeface.MONOSPACE   // monospace
                        else -> Typeface.DEFAULT  // normal (0) or unknown
                    }

                // The raw int is passed to setTypeface as the style, using the Typeface style
                // constants (normal, bold, italic, bold italic).
                timerTextStyle =
                    typedArray.getInt(R.styleable.CircleCountView_timerTextStyle, 0)

            } finally {
                // recycle() sits in finally so the TypedArray is released even if a getter throws.
                typedArray.recycle()
            }
        }

        // Runs with or without XML attributes. Programmatic instances get the field initial
        // values.
        applyAttributes()
    }

    /**
     * Updates the text displayed in the center when [Mode.TEXT] is active.
     *
     * @param value number of seconds remaining or any supported numeric type
     */
    private fun setCountText(value: Any) {
        if (timerMode == Mode.TEXT) {
            countText?.run {
                // setCountText is reached from the timer thread, so the text assignment is posted
                // to the view's UI thread.
                post {
                    // Fractional and long values are truncated toward zero. For example, 9.9f
                    // shows "9".
                    text = when (value) {
                        is Int -> value.toString()
                        is Long -> value.toInt().toString()
                        is Float -> value.toInt().toString()
                        is Double -> value.toInt().toString()
                        else -> value.toString()
                    }
                }
            }
        }
    }

    /**
     * Updates the circular progress indicator.
     *
     * @param value progress index in the range [0..[progressMax]]
     */
    private fun setProgress(value: Any) {
        progressIndicator?.run {
            post {
                val intValue: Int? = when (value) {
                    is Int -> value
                    is Long -> value.toInt()
                    is Float -> value.toInt()
                    is Double -> value.toInt()
                    else -> null
                }

                // Negative or non-numeric values are dropped without any change to the indicator.
                if (intValue != null && intValue >= 0) {
                    // The assignment is posted a second time, so it lands one more main-loop turn
                    // after the conversion above.
                    post { progress = intValue }
                }
            }
        }
    }

    /**
     * Applies all control, colors, and layout dimensions based on the current
     * configuration (mode, colors, sizes, etc.).
     */
    override fun applyAttributes() {
        backgroundImage?.run {
            updateLayoutParams {
                width = timerWidth
                height = timerHeight
            }
            setImageResource(timerBackground)
        }

        progressIndicator?.run {
            // The indicator max is fixed at 1000. Values passed to setProgress must stay within
            // 0..1000.
            max = 1000
            indicatorSize = timerIndicatorSize
            trackColor = timerTrackColor
            trackCornerRadius = timerTrackRadius
            trackThickness = timerTrackThickness
            setIndicatorColor(timerIndicatorColor)
        }

        countText?.run {
            // The text is shown only in TEXT mode and the icon only in ICON mode, so exactly one
            // of them is visible.
            visible(timerMode == Mode.TEXT)
            // The size is already in pixels from getDimensionPixelSize, so the pixel unit avoids a
            // second scaling.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, timerTextSize.toFloat())
            setTextColor(timerTextColor)
            setTypeface(timerTextTypeface, timerTextStyle)
        }

        cashIcon?.run {
            visible(timerMode == Mode.ICON)
            // The icon uses the same width and height as the background, so both fill the same
            // area.
            updateLayoutParams {
                width = timerWidth
                height = timerHeight
            }
            setPadding(
                timerIconPadding,
                timerIconPadding,
                timerIconPadding,
                timerIconPadding
            )
            setImageResource(timerIconSrc)
        }
    }

    // endregion

    // region Lifecycle management
    /**
     * Enum defining how the center UI is rendered.
     */
    enum class Mode(var value: Int) {
        /** Display the circular progress with a cash icon in the center. */
        ICON(value = 0),
        /** Display the circular progress with a numeric text in the center. */
        TEXT(value = 1);

        companion object {
            /**
             * Maps a raw int to the corresponding [Mode], defaulting to [ICON]
             * for unknown values.
             */
            fun toMode(i: Int): Mode {
                // Any value other than TEXT.value maps to ICON.
                return if (i == TEXT.value) TEXT else ICON
            }
        }
    }

    /**
     * Binds to the lifecycle of the hosting activity and starts/stops the
     * internal timer on [ComponentActivity.onResume] / [ComponentActivity.onPause].
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The safe cast yields null for any context that is not a ComponentActivity, such as a
        // wrapped context. In that case no lifecycle binding is made.
        val activity =
            context as? ComponentActivity
        activity?.run {
            val observer = object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // Removing the observer on destroy keeps the lifecycle from holding this view
                    // afterwards.
                    unregisterLifecycle()
                }

                override fun onPause(owner: LifecycleOwner) {
                    // Stops ticking while the activity is in the background. stopTimer() records
                    // the stop time for the resume accounting.
                    stopTimer()
                }

                override fun onResume(owner: LifecycleOwner) {
                    // The gap since onPause() is booked first, using the timestamp stopTimer()
                    // left in segmentStartMillis.
                    accumulatePausedTime()
                    // Restarts only for a running countdown that the caller has not paused. A
                    // countdown already at progressMax stays stopped.
                    if (callStarted && !callPaused) {
                        if (progressIndex < progressMax) {
                            startTimer()
                        }
                    }
                }
            }

            observer.also {
                lifecycle.addObserver(it)
                lifecycleObserver = it
            }
        }
        // Assigned even when null, so unregisterLifecycle() only removes from the owner that was
        // actually bound.
        lifecycleOwner = activity
    }

    /** Unregisters the lifecycle observer when the view is detached. */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unregisterLifecycle()
    }

    /** Removes the lifecycle observer from the attached lifecycle owner. */
    private fun unregisterLifecycle() {
        // Removes the observer only from the owner it was added to.
        lifecycleObserver?.let { lifecycleOwner?.lifecycle?.removeObserver(it) }
        lifecycleOwner = null
    }

    /**
     * Stops the currently running internal timer, recording when the current
     * segment stopped.
     */
    private fun stopTimer() {
        // The stop timestamp is taken before cancelling. accumulatePausedTime() measures pause
        // length from this moment.
        segmentStartMillis = SystemClock.elapsedRealtime()
        timer?.cancel()
        timer?.purge()
        timer = null
    }
    // endregion

    // region Countdown responsibility
    /**
     * Updates the textual countdown representation.
     *
     * The displayed value is the *remaining time in seconds*:
     * `totalDuration / 1000 - count`.
     */
    private fun updateCountText() {
        // Remaining whole seconds. For example, 10 000 ms with count 3 shows 7.
        setCountText((totalDuration / 1_000).toInt() - count)
    }

    /**
     * Starts the internal high-frequency timer that drives [progressIndex]
     * and [count], using [totalDuration] and [progressMax].
     *
     * Progress is in the range [0, [progressMax]] and is proportional to
     * elapsed time. Progress updates depend on [smoothProgress]:
     *  - When `true`, on every timer tick
     *  - When `false`, only when the number of seconds changes
     */
    private fun startTimer() {
        // Any previous timer is cancelled first so that only one task ever drives progress and
        // callbacks.
        timer?.cancel()
        timer?.purge()
        timer = null
        // Converts the saved progress index back to milliseconds so a restarted timer continues
        // from where it stopped. The divisor 1000 matches the default progressMax. For example,
        // index 250 with a 10 000 ms duration gives 2500 ms.
        val timerProgressTimeMillis = (progressIndex * totalDuration) / 1_000
        // A new baseline is taken on every start. Time spent while no timer exists (a pause) is
        // never counted toward progress, because only the offset above carries over.
        val fixedRateTimeMillis = SystemClock.elapsedRealtime()
        timer = Timer().apply {
            scheduleAtFixedRate(
                object : TimerTask() {
                    override fun run() {
                        // java.util.Timer runs this task on its own background thread. That is why
                        // every UI change below goes through post(), and why state fields here are
                        // written off the main thread.
                        val rawElapsedSinceStart = SystemClock.elapsedRealtime() - fixedRateTimeMillis
                        // Elapsed time is the carried-over offset plus time since this timer's
                        // baseline. For example, 2500 ms of offset plus 1200 ms since the restart
                        // gives 3700 ms.
                        val elapsedMillisSinceStart = timerProgressTimeMillis + rawElapsedSinceStart
                        // Maps elapsed time onto 0..progressMax proportionally. For example, 3700
                        // ms of 10 000 ms gives index 370 of 1000.
                        val progressIndexValue = Utils.mappingOf(
                            elapsedMillisSinceStart,  // input value
                            0L,
                            totalDuration,  // input range

                            0L,
                            progressMax.toLong()     // output range
                        ).toInt()
                        progressIndex = progressIndexValue

                        // - smoothProgress = true  => progress is updated on every timer tick (ms)
                        // - smoothProgress = false => progress is updated only when the second changes
                        if (smoothProgress) {
                            setProgress(progressIndexValue)
                        } else {
                            // This compares against count before updateCount() changes it. A
                            // differing value therefore means a second boundary was crossed on
                            // this tick, so this check must stay ahead of updateCount().
                            if (count != (elapsedMillisSinceStart / 1_000).toInt()) {
                                setProgress(progressIndexValue)
                            }
                        }

                        // updateCount() runs before checkFinish(), so the last second boundary is
                        // processed before stop() resets count to 0.
                        updateCount(elapsedMillisSinceStart)
                        checkFinish(elapsedMillisSinceStart)
                    }
                }, 0L,
                1L  // internal refresh rate in ms
            )
        }
    }

    /**
     * Accumulates pause durations into either [pendingTimeMillisBeforeAchieve]
     * or [pendingTimeMillisAfterAchieve] depending on whether the finish
     * was already reached.
     */
    private fun accumulatePausedTime() {
        // A no-op unless a countdown has started and a stop is pending, so a resume without a
        // prior stop adds nothing.
        if (startTimeMillis > 0 && segmentStartMillis > 0) {
            // For example, a stop at 5000 ms and a resume at 7000 ms add 2000 ms to the counter
            // for the current phase.
            val elapsedBetweenPause = SystemClock.elapsedRealtime() - segmentStartMillis
            if (!finished) {
                pendingTimeMillisBeforeAchieve += elapsedBetweenPause
            } else {
                pendingTimeMillisAfterAchieve += elapsedBetweenPause
            }
            // Cleared so the same gap is never added twice by a second resume.
            segmentStartMillis = 0
        }
    }

    /**
     * Updates [count] and the displayed time text, and broadcasts tick
     * callbacks when the number of elapsed seconds changes.
     */
    private fun updateCount(elapsedMillis: Long) {
        // Whole seconds by integer division. For example, 2999 ms gives 2 and 3000 ms gives 3.
        val newCount = (elapsedMillis / 1_000).toInt()
        // Callbacks fire only when the second changes, at most once per boundary, even though the
        // task runs about every millisecond.
        if (count != newCount) {
            count = newCount
            updateCountText()

            // Tick callbacks are posted to the main thread and report the count captured when
            // posted.
            val tickCount = count
            post {
                listener?.onTick(tickCount)
                tickCallback?.invoke(tickCount)
            }
        }
    }

    /**
     * Checks whether the countdown has reached its end and, if so:
     *  - Marks [finished] as `true`
     *  - Stops the timer
     *  - Invokes [CircleCountControl.CountListener.onFinish] and [finishCallback]
     *
     * @param elapsedMillis how many milliseconds have elapsed since start
     */
    private fun checkFinish(elapsedMillis: Long) {
        // Finishing needs some progress and elapsed time at or past the full duration.
        if (progressIndex > 0 && elapsedMillis >= totalDuration) {
            finished = true
            timeMillisAfterAchieve = SystemClock.elapsedRealtime()
            // stop() is called from inside the timer's own task. Cancelling a java.util.Timer from
            // its task lets the current run finish, and no further runs follow.
            stop()

            // Finish callbacks are posted so they run on the main thread rather than the timer
            // thread.
            post {
                listener?.onFinish(totalDuration)
                finishCallback?.invoke(totalDuration)
            }
        }
    }
    // endregion

    // region Status and utility methods
    /** @return current whole-second count since start. */
    override fun getCount(): Int = count

    /**
     * Returns the number of milliseconds elapsed since the last [initStartTime]
     * call, clearing the temporary marker afterwards.
     */
    override fun getElapsedTime(): Long {
        val nowTimeMillis = SystemClock.elapsedRealtime()
        var elapsedTimeMillis = 0L

        // Returns 0 if initStartTime() was never called or the marker was already read. Each
        // marker yields one measurement.
        if (tempTimeMillis > 0) {
            elapsedTimeMillis = nowTimeMillis - tempTimeMillis
            tempTimeMillis = 0
        }

        return elapsedTimeMillis
    }

    /** @return accumulated pause time after finish (debug/statistics). */
    override fun getPendingTimeMillisAfterAchieve(): Long = pendingTimeMillisAfterAchieve

    /** @return accumulated pause time before finish (debug/statistics). */
    override fun getPendingTimeMillisBeforeAchieve(): Long = pendingTimeMillisBeforeAchieve

    /** @return current [progressIndex]. */
    override fun getProgressIndex(): Int = progressIndex

    /** @return max [progressIndex] value (resolution of the progress ring). */
    override fun getProgressMax(): Int = progressMax

    /** @return the timestamp (elapsedRealtime) when the countdown was last started. */
    override fun getStartTimeMillis(): Long = startTimeMillis

    /** @return a temporary timestamp marker used by [getElapsedTime]. */
    override fun getTempTimeMillis(): Long = tempTimeMillis

    /** @return the timestamp (elapsedRealtime) when finish was reached. */
    override fun getTimeMillisAfterAchieve(): Long = timeMillisAfterAchieve

    /**
     * Returns the portion of the total duration represented by the current
     * [progressIndex], in milliseconds.
     */
    override fun getTimerProgressTimeMillis(): Long = (progressIndex * totalDuration) / 1_000

    /** @return the configured total duration in milliseconds. */
    override fun getTotalDuration(): Long = totalDuration

    /** @return combined pause time (before + after finish). */
    override fun getTotalPendingTimeMillis(): Long =
        pendingTimeMillisBeforeAchieve + pendingTimeMillisAfterAchieve

    /** Convenience accessor for total watched time (before + after finish). */
    override fun getTotalWatchedTimeMillis(): Long =
        getWatchedTimeMillisBeforeAchieve() + getWatchedTimeMillisAfterAchieve()

    /**
     * Computes the watched time after achieve, accounting for *paused segments
     * after achieve* (if any).
     */
    override fun getWatchedTimeMillisAfterAchieve(): Long {
        // Zero until finish is reached. After that it is the live clock.
        val afterAchieve =
            if (timeMillisAfterAchieve > 0) SystemClock.elapsedRealtime() else 0L

        val watchedTimeMillisAfterAchieve =
            afterAchieve - timeMillisAfterAchieve

        return if (timeMillisAfterAchieve > 0) {
            if (pendingTimeMillisAfterAchieve <= 0) {
                watchedTimeMillisAfterAchieve
            } else {
                // For example, finish at 20 000, now 26 000 and 1000 ms paused after finish give
                // 5000 ms.
                watchedTimeMillisAfterAchieve - pendingTimeMillisAfterAchieve
            }
        } else {
            0L
        }
    }

    /**
     * Computes the watched time before achieve, accounting for *paused segments
     * before achieve* (if any).
     */
    override fun getWatchedTimeMillisBeforeAchieve(): Long {
        // Before finish the live clock is used. After finish the interval ends at the finish
        // timestamp.
        val timeMillis =
            if (timeMillisAfterAchieve <= 0) SystemClock.elapsedRealtime() else timeMillisAfterAchieve

        val watchedTimeMillisBeforeAchieve = timeMillis - startTimeMillis

        return if (startTimeMillis > 0) {
            if (pendingTimeMillisBeforeAchieve <= 0) {
                watchedTimeMillisBeforeAchieve
            } else {
                // For example, a start at 1000, finish at 11 000 and 2000 ms paused before finish
                // give 8000 ms.
                watchedTimeMillisBeforeAchieve - pendingTimeMillisBeforeAchieve
            }
        } else {
            0L
        }
    }

    /**
     * Initializes the view to a clean "0" state without starting the timer.
     */
    override fun init() {
        // Shows the full duration in whole seconds. For example, 10 000 ms shows "10".
        setCountText(totalDuration / 1000L)
        setProgress(0)
    }

    /**
     * Records a temporary timestamp that can later be read with [getElapsedTime].
     */
    override fun initStartTime() {
        tempTimeMillis = SystemClock.elapsedRealtime()
    }

    /** @return `true` if the countdown is currently paused. */
    override fun isCallPause(): Boolean = callPaused

    /** @return `true` if the countdown has started and not been stopped or paused. */
    override fun isCallStart(): Boolean = callStarted

    /** @return `true` if the countdown has reached its finish. */
    override fun isFinish(): Boolean = finished

    /** @return `true` if smooth progress mode is enabled. */
    override fun isSmoothProgress(): Boolean = smoothProgress

    /**
     * Pauses the countdown and stops the internal timer, preserving the
     * elapsed segment for correct time calculations after resume.
     */
    override fun pause() {
        // Only a running countdown can be paused, so a second pause() is a no-op.
        if (callStarted) {
            callStarted = false
            // callStarted becomes false together with callPaused set, so start() takes the resume
            // branch instead of a fresh start.
            callPaused = true
            stopTimer()
        }
    }

    /** Registers a lambda invoked once when the countdown finishes. */
    override fun setFinishListener(finishCallback: (totalDuration: Long) -> Unit) {
        this.finishCallback = finishCallback
    }

    /** Sets the listener that receives tick and finish callbacks. */
    override fun setListener(listener: CircleCountControl.CountListener?) {
        this.listener = listener
    }

    /**
     * Enables or disables smooth progress mode.
     *
     * When enabled, progress is updated roughly every millisecond; when
     * disabled, it is only updated when the whole second changes.
     */
    override fun setSmoothProgressMode(smoothProgress: Boolean) {
        this.smoothProgress = smoothProgress
    }

    /** Registers a lambda invoked for each logical tick (seconds). */
    override fun setTickListener(tickCallback: (Int) -> Unit) {
        this.tickCallback = tickCallback
    }

    /** Sets the background drawable resource for the timer. */
    override fun setTimerBackground(timerBackground: Int) {
        this.timerBackground = timerBackground
    }

    /** Sets the height of the timer view (both icon and text modes). */
    override fun setTimerHeight(timerHeight: Int) {
        this.timerHeight = timerHeight
    }

    /** Sets a uniform padding around the cash icon. */
    override fun setTimerIconPadding(timerIconPadding: Int) {
        this.timerIconPadding = timerIconPadding
    }

    /** Sets the cash icon drawable resource. */
    override fun setTimerIconSrc(timerIconSrc: Int) {
        this.timerIconSrc = timerIconSrc
    }

    /** Sets the color of the circular progress indicator. */
    override fun setTimerIndicatorColor(timerIndicatorColor: Int) {
        this.timerIndicatorColor = timerIndicatorColor
    }

    /** Sets the indicator size (diameter) in pixels. */
    override fun setTimerIndicatorSize(timerIndicatorSize: Int) {
        this.timerIndicatorSize = timerIndicatorSize
    }

    /** Sets the display mode (icon vs text). */
    override fun setTimerMode(timerMode: Mode) {
        this.timerMode = timerMode
    }

    /** Sets the text color used in [Mode.TEXT]. */
    override fun setTimerTextColor(timerTextColor: Int) {
        this.timerTextColor = timerTextColor
    }

    /** Sets the text size in pixels used in [Mode.TEXT]. */
    override fun setTimerTextSize(timerTextSize: Int) {
        this.timerTextSize = timerTextSize
    }

    /** Sets the text style (bold, italic, etc.) used in [Mode.TEXT]. */
    override fun setTimerTextStyle(timerTextStyle: Int) {
        this.timerTextStyle = timerTextStyle
    }

    /** Sets the typeface used for the center text in [Mode.TEXT]. */
    override fun setTimerTextTypeface(timerTextTypeface: Typeface) {
        this.timerTextTypeface = timerTextTypeface
    }

    /** Sets the color of the progress indicator track. */
    override fun setTimerTrackColor(timerTrackColor: Int) {
        this.timerTrackColor = timerTrackColor
    }

    /** Sets the corner radius of the progress indicator track. */
    override fun setTimerTrackRadius(timerTrackRadius: Int) {
        this.timerTrackRadius = timerTrackRadius
    }

    /** Sets the thickness of the progress indicator track. */
    override fun setTimerTrackThickness(timerTrackThickness: Int) {
        this.timerTrackThickness = timerTrackThickness
    }

    /** Sets the width of the timer view (both icon and text modes). */
    override fun setTimerWidth(timerWidth: Int) {
        this.timerWidth = timerWidth
    }

    /**
     * Sets the total duration (the full countdown length) in milliseconds.
     */
    override fun setTotalDuration(totalDurationMillis: Long) {
        totalDuration = totalDurationMillis
    }

    /**
     * Starts the countdown using [totalDuration] as the duration.
     */
    override fun start() {
        start(totalDuration)
    }

    /**
     * Stops the countdown and resets internal counters, progress and UI
     * to their initial state (0 / initial value).
     */
    override fun stop() {
        // stop() leaves finished, startTimeMillis, timeMillisAfterAchieve and the pause counters
        // untouched. The watched-time getters therefore keep working after a finish.
        count = 0
        progressIndex = 0
        callPaused = false
        callStarted = false
        timer?.cancel()
        timer?.purge()
        timer = null
        setProgress(0)
        // With the defaults (10 000 / 1000) this shows 10.
        setCountText(totalDuration / progressMax)
    }

    /**
     * Debug-oriented textual representation of the current internal state.
     *
     * @return a multi-line string summarizing key fields
     */
    override fun toString(): String {
        return """
        isCallStart : ${isCallStart()}
        isCallPause : ${isCallPause()}
        isSmoothProgress : ${isSmoothProgress()}
        startTimeMillis : ${getStartTimeMillis()}
        pendingTimeMillis : ${getPendingTimeMillisBeforeAchieve()}
        count : ${getCount()}
        progressIndex : ${getProgressIndex()}
        totalDuration : ${getTotalDuration()}
        progressMax : $progressMax
        listener : $listener
        tickCallback : $tickCallback
        finishCallback : $finishCallback            
    """.trimIndent()
    }
    // endregion

    // region Overloads for start / init
    /**
     * Convenience overload to start with a specific [totalDuration] and no
     * resume offset.
     */
    override fun start(totalDuration: Long) {
        // An offset of 0 requests a fresh start, or a resume if paused.
        start(totalDuration, 0L)
    }

    /**
     * Starts the countdown, optionally from a time offset (used to resume
     * from a previous position).
     *
     * @param totalDuration total duration in milliseconds
     * @param startTimeMillis offset in milliseconds to start from
     */
    override fun start(totalDuration: Long, startTimeMillis: Long) {
        // The duration is stored before the guards below, so even a rejected call replaces
        // totalDuration.
        this.totalDuration = totalDuration

        if (totalDuration == 0L) return
        // Durations under one second, zero included, never start a countdown.
        if (totalDuration < 1000L) return
        // A repeated start() while running is ignored. pause() clears callStarted, which lets
        // start() act as resume.
        if (callStarted) return
        callStarted = true

        // Defaults to the current index so a start after pause() continues from the paused
        // position.
        var startAtIndexValue = progressIndex

        // Should start from this time: in milliseconds
        if (startTimeMillis > 0) {
            // Convert into progress index (0..1000)
            val progressFromTime = ((1_000 * startTimeMillis) / totalDuration).toInt()
            startAtIndexValue = progressFromTime
        } else {
            // If no explicit startAt was provided, resume from the current
            // progressIndex when coming from an existing progress (e.g. after
            // onResume). If progressIndex was not set (0), start at 0.
            if (startAtIndexValue <= 0) {
                startAtIndexValue = 0
            }
        }

        progressIndex = startAtIndexValue

        // Rebuilds whole seconds from the index. Integer division truncates at each step. For
        // example, 10 500 ms becomes 10 s, and 10 × 250 / 1000 = 2.
        count = ((totalDuration / 1_000) * progressIndex / 1_000).toInt()

        setProgress(progressIndex)
        updateCountText()

        // A fresh run happens only when there is no offset and no pending pause. It clears all
        // finish and pause statistics and takes a new start timestamp.
        if (startTimeMillis <= 0 && !callPaused) {
            finished = false
            timeMillisAfterAchieve = 0
            pendingTimeMillisBeforeAchieve = 0
            pendingTimeMillisAfterAchieve = 0
            this.startTimeMillis = SystemClock.elapsedRealtime()
            segmentStartMillis = 0

            startTimer()
        } else if (progressIndex < progressMax) {
            callPaused = false
            startTimer()
            // This books the gap since the last stopTimer() into the pause counters. A fresh start
            // cleared segmentStartMillis, so the call is a no-op in that case.
            accumulatePausedTime()
        }
    }

    /**
     * Initializes the view with the given [totalDuration] but without tick or
     * finish listeners.
     */
    override fun init(totalDuration: Long) {
        setTotalDuration(totalDuration)
        init()
    }

    /**
     * Initializes the view with the given [totalDuration] and a [listener].
     */
    override fun init(totalDuration: Long, listener: CircleCountControl.CountListener?) {
        init(totalDuration)
        setListener(listener)
    }

    /**
     * Initializes the view with the given [totalDuration] and a lambda that is
     * invoked once on finish.
     */
    override fun init(totalDuration: Long, finishCallback: (totalDuration: Long) -> Unit) {
        init(totalDuration)
        setFinishListener(finishCallback)
    }

    /**
     * Initializes the view with the given [totalDuration], tick lambda and
     * finish lambda.
     */
    override fun init(
        totalDuration: Long,
        tickCallback: (Int) -> Unit,
        finishCallback: (totalDuration: Long) -> Unit
    ) {
        init(totalDuration)
        setTickListener(tickCallback)
        setFinishListener(finishCallback)
    }

    /**
     * Initializes the view with a [listener].
     */
    override fun init(listener: CircleCountControl.CountListener?) {
        init()
        setListener(listener)
    }
    // endregion
}
