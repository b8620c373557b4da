package com.brilalio.view

import android.graphics.Typeface

/**
 * Contract for a circular countdown view: timing, callbacks and styling.
 */
interface CircleCountControl {

    interface CountListener {
        /**
         * Both callbacks have empty default bodies, so a listener can override just the one it
         * needs.
         */
        fun onTick(tick: Int) {}
        fun onFinish(finishTime: Long) {}
    }

    /**
     * Sets the right duration for countdown or interval mode
     *
     * @param timeMillis time values in millis
     */
    fun setTotalDuration(timeMillis: Long)

    fun getTotalDuration(): Long

    /**
     * Return true if countdown timer finished
     * @return true if countdown timer finished
     */
    fun isFinish(): Boolean

    /**
     * Init countdown timer
     * @param timeMillis times
     * @param tickCallback call back per progress tick
     * @param finishCallback call back after countdown timer finished
     */
    fun init(timeMillis: Long, tickCallback: (Int) -> Unit, finishCallback: (Long) -> Unit)

    /**
     * Init countdown timer
     * @param timeMillis times
     * @param finishCallback call back after countdown timer finished
     */
    fun init(timeMillis: Long, finishCallback: (Long) -> Unit)

    /**
     * Init countdown timer
     * @param timeMillis time values in millis
     */
    fun init(timeMillis: Long)

    /**
     * A call to init(timeMillis) selects the one-argument overload, not this one with its default.
     * Kotlin prefers the candidate that needs no default values.
     */
    fun init(timeMillis: Long, listener: CountListener? = null)

    /**
     * Init countdown timer
     * @param listener call back per progress tick
     */
    fun init(listener: CountListener? = null)

    /**
     * Likewise, init() selects this overload rather than init(listener = null).
     */
    fun init()

    fun setListener(listener: CountListener? = null)

    /**
     * Set the tick listener
     * @param tickCallback call back per progress tick
     */
    fun setTickListener(tickCallback: (Int) -> Unit)

    /**
     * Set the finish listener
     * @param finishCallback call back after countdown timer finished
     */
    fun setFinishListener(finishCallback: (Long) -> Unit)

    /**
     * Init count time
     */
    fun initStartTime()

    /**
     * Starts the countdown
     */
    fun start()

    /**
     * Starts the countdown
     *
     * @param timeMillis time values in millis
     */
    fun start(timeMillis: Long)

    /**
     * Both values are in millis.
     */
    fun start(timeMillis: Long, delayMillis: Long)

    /**
     * Stops the countdown
     */
    fun stop()

    /**
     * Pauses the countdown
     */
    fun pause()

    fun isCallStart(): Boolean

    fun isCallPause(): Boolean

    fun getElapsedTime(): Long

    fun getTimerProgressTimeMillis(): Long

    fun getCount(): Int

    fun getProgressIndex(): Int

    fun getProgressMax(): Int

    fun applyAttributes()

    fun setSmoothProgressMode(smooth:Boolean)

    fun setTimerTextTypeface(font:Typeface)

    fun setTimerTextStyle(style:Int)

    fun setTimerTextSize(textSize:Int)

    fun setTimerIconSrc(res:Int)

    fun setTimerIconPadding(padding:Int)

    fun setTimerTextColor(color:Int)

    /**
     * Mode is the type nested in CircleCountView.
     */
    fun setTimerMode(mode:CircleCountView.Mode)

    fun setTimerBackground(color:Int)

    fun setTimerTrackColor(color:Int)

    fun setTimerTrackRadius(radius:Int)

    fun setTimerTrackThickness(t:Int)

    fun setTimerIndicatorSize(size:Int)

    fun setTimerIndicatorColor(color:Int)

    fun setTimerHeight(height:Int)

    fun setTimerWidth(width:Int)

    fun getWatchedTimeMillisBeforeAchieve(): Long
    fun getWatchedTimeMillisAfterAchieve(): Long

    fun getTimeMillisAfterAchieve(): Long

    fun getStartTimeMillis(): Long
    fun getTempTimeMillis(): Long
    fun getTotalWatchedTimeMillis(): Long

    fun getPendingTimeMillisBeforeAchieve(): Long
    fun getPendingTimeMillisAfterAchieve(): Long

    fun isSmoothProgress(): Boolean

    fun getTotalPendingTimeMillis(): Long

}
