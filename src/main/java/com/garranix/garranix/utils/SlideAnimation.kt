/*
 * Animates a view's height between zero and a target height, which is either toHeight or the
 * view's own unconstrained measured height. expand, collapse and toggle set startHeight, endHeight
 * and isCollapsed, then start this same Animation on the view. On each frame, applyTransformation
 * interpolates layoutParams.height. inputDuration sets the duration and the accelerate
 * interpolator and registers this object as its own listener. setAnimListener must be called
 * before any animation ends, because onAnimationEnd reads that lateinit listener.
 */
package com.garranix.garranix.utils

import android.view.View
import android.view.View.MeasureSpec
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation

class SlideAnimation(var view : View) : Animation(), Animation.AnimationListener {

    interface OnSlideStateListener {
        fun onExpandSlide()
        fun onExpandEnd()
        fun onCollapseSlide()
        fun onCollapseEnd()
    }

    private var startHeight = 0
    private var endHeight = 0
    /**
     * Starts true, so the first toggle expands the view.
     */
    private var isCollapsed = true
    private var toHeight = 0

    private lateinit var onSlideListener : OnSlideStateListener


    /**
     * The view is measured once, on first use, and the height is cached, so later content changes
     * do not alter the target.
     */
    private val measuredHeight : Int by lazy {
        view.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        view.measuredHeight
    }

    private fun measureHeight(): Int {
        return measuredHeight
    }

    constructor(
        view: View, toHeight : Int
    ) : this(view) {
        this.toHeight = toHeight
    }

    private fun applyAccelerateInterpolator() {
        interpolator = AccelerateInterpolator()
    }

    /**
     * If the view already has endHeight, the frame is skipped.
     */
    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        val newHeight: Int

        if (view.height == endHeight) {
            return
        }

        // With startHeight 0, endHeight 200 and interpolatedTime 0.25, the height becomes 50.
        newHeight = (startHeight + (endHeight - startHeight) * interpolatedTime).toInt()
        view.layoutParams.height = newHeight
        view.requestLayout()
    }

    fun collapse(onSlideListener : OnSlideStateListener) {
        view.clearAnimation()
        isCollapsed = true
        // A toHeight of zero or less falls back to the measured height.
        startHeight = if (toHeight <= 0) measureHeight() else toHeight
        endHeight = 0

        // The listener passed in here gets only the slide-start callback; the end callbacks go to
        // the one set by setAnimListener.
        onSlideListener.let {
            onSlideListener.onCollapseSlide()
        }

        view.animation = this
        view.startAnimation(view.animation)
    }

    fun expand(onSlideListener : OnSlideStateListener) {
        view.clearAnimation()
        isCollapsed = false
        startHeight = 0
        endHeight = if (toHeight <= 0) measureHeight() else toHeight

        onSlideListener.let {
            onSlideListener.onExpandSlide()
        }

        view.animation = this
        view.startAnimation(view.animation)
    }

    override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
        super.initialize(width, height, parentWidth, parentHeight)
    }

    /**
     * Returns this, so calls can be chained.
     */
    fun inputDuration(duration : Long) : SlideAnimation {
        this.duration = duration
        applyAccelerateInterpolator()

        setAnimationListener(this)

        return this
    }

    override fun onAnimationRepeat(animation: Animation?) {

    }

    override fun willChangeBounds(): Boolean {
        return true
    }

    override fun onAnimationEnd(animation: Animation?) {
        if (isCollapsed) {
            onSlideListener.onCollapseEnd()
        } else {
            onSlideListener.onExpandEnd()
        }
    }

    override fun onAnimationStart(animation: Animation?) {
        // The view is made visible only when expanding with toHeight exactly 0.
        if (!isCollapsed && toHeight == 0) {
            view.visibility = View.VISIBLE
        }
    }

    fun setAnimListener(onSlideListener: OnSlideStateListener) {
        this.onSlideListener = onSlideListener
    }



    /**
     * Unlike toggle(listener), this sends no slide-start callback.
     */
    fun toggle() {
        view.clearAnimation()

        if (isCollapsed) {
            isCollapsed = false
            startHeight = 0
            endHeight = if (toHeight <= 0) measureHeight() else toHeight
        } else {
            isCollapsed = true
            startHeight = if (toHeight <= 0) measureHeight() else toHeight
            endHeight = 0
        }

        view.animation = this
        view.startAnimation(view.animation)
    }

    fun toggle(onSlideListener: OnSlideStateListener) {
        view.clearAnimation()

        if (isCollapsed) {
            isCollapsed = false
            startHeight = 0
            endHeight = if (toHeight <= 0) measureHeight() else toHeight

            onSlideListener.onExpandSlide()
        } else {
            isCollapsed = true
            startHeight = if (toHeight <= 0) measureHeight() else toHeight
            endHeight = 0

            onSlideListener.onCollapseSlide()
        }

        view.animation = this
        view.startAnimation(view.animation)
    }

}
