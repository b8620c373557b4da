/*
 * Draws an open arc gauge: a fixed 240° background track and, over it, a progress arc whose sweep
 * is that track scaled by animatedProgress. Assigning progress does not draw directly. It starts a
 * ValueAnimator that moves animatedProgress toward the target, invalidating each frame so that
 * onDraw repaints. onMeasure sets arcBounds, which both arcs use. The setters for stroke widths
 * and colours copy the value into the two paints and redraw, and they are first called from XML
 * attributes during construction.
 */
package com.garranix.garranix.base.widget

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import kotlin.math.max
import kotlin.math.min

class CustomArcProgressBar : View {
    /**
     * Property name shared by the PropertyValuesHolder in setProgressWithAnimation and the lookup
     * in onAnimationUpdate; both must use the same key or the cast in onAnimationUpdate fails.
     */
    private val animatedValueKey = "ProgressValue"
    /**
     * Fraction actually drawn, changed frame by frame while progress holds the target; a value of
     * 0.5 draws 120° of the 240° track.
     */
    private var animatedProgress = 0f
    private val arcBounds = RectF()
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /* 프로그레스 바 애니메이션 시간 */
    var animationDuration = 1500

    /* 백그라운드 프로그레스바 너비 */
    var backgroundWidth = 0f
        set(value) {
            field = value
            backgroundPaint.strokeWidth = value
            invalidate()
        }

    /* 프로그레스 바 진행도 */
    var progress = 0f
        set(value) {
            // The animation starts from animatedProgress rather than the old field, so a new value
            // set mid-animation continues from the arc currently on screen.
            setProgressWithAnimation(value)
            field = value
        }

    /* 프로그레스 바 배경 색 */
    var progressBackgroundColor = GarranixApp.color(R.color.c_f9f9f9)
        set(value) {
            field = value
            backgroundPaint.color = value
            invalidate()
        }

    /* 프로그레스 바 색 */
    var progressColor = GarranixApp.color(R.color.c_ffd200)
        set(value) {
            field = value
            progressPaint.color = value
            invalidate()
        }

    /* 프로그레스 바 너비 */
    var progressWidth = 0f
        set(value) {
            field = value
            progressPaint.strokeWidth = value
            invalidate()
        }

    constructor(context: Context?) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }

    private fun drawArcs(canvas: Canvas?, sweepAngle: Float) {
        canvas?.run {
            // The background arc always gets the full sweep; the progress arc is drawn after it
            // from the same start angle, so it paints on top.
            drawArc(arcBounds, START_ANGLE, sweepAngle, false, backgroundPaint)
            drawArc(
                arcBounds,
                START_ANGLE,
                sweepAngle * animatedProgress,
                false,
                progressPaint
            )
        }
    }

    private fun initAttributes(context: Context?, attrs: AttributeSet?) {
        val array = context?.obtainStyledAttributes(attrs, R.styleable.CustomArcProgressBar)
        array?.run {
            // progress is read before animationDuration, so the animation started by this
            // assignment uses the duration held before this line, 1500 ms unless already changed.
            progress = getFloat(R.styleable.CustomArcProgressBar_progress, progress)
            backgroundWidth =
                getDimension(R.styleable.CustomArcProgressBar_backgroundWidth, toPx(6))
            progressWidth =
                getDimension(R.styleable.CustomArcProgressBar_progressWidth, toPx(6))
            progressBackgroundColor =
                getColor(
                    R.styleable.CustomArcProgressBar_progressBackgroundColor,
                    GarranixApp.color(R.color.c_f9f9f9)
                )
            progressColor =
                getColor(
                    R.styleable.CustomArcProgressBar_progressColor,
                    GarranixApp.color(R.color.c_ffd200)
                )
            animationDuration =
                getInt(R.styleable.CustomArcProgressBar_animationDuration, animationDuration)
        }
        array?.recycle()

        // Round caps extend past each arc end by half the stroke width.
        backgroundPaint.run {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }

        progressPaint.run {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }
    }

    private fun onAnimationUpdate(bar: CustomArcProgressBar, animation: ValueAnimator) {
        bar.animatedProgress = animation.getAnimatedValue(bar.animatedValueKey) as Float
        bar.invalidate()
    }

    private fun setProgressWithAnimation(progress: Float) {
        // Each call builds and starts a new animator from the fraction now shown to the target,
        // decelerating over animationDuration milliseconds.
        PropertyValuesHolder.ofFloat(animatedValueKey, animatedProgress, progress).also {
            ValueAnimator().apply {
                setValues(it)
                interpolator =
                    DecelerateInterpolator()
                duration =
                    animationDuration.toLong()
                addUpdateListener { animation -> onAnimationUpdate(this@CustomArcProgressBar, animation) }
            }.start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        drawArcs(canvas, SWEEP_ANGLE)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val height = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        // Insetting by half of the wider stroke keeps either stroke inside the view: a 300×200
        // size with a 12 px stroke gives bounds (6, 6, 294, 194).
        val progressWidth = max(progressWidth, backgroundWidth)
        val min = min(width, height)
        val max = max(width, height)

        val adjustPx = progressWidth / 2
        arcBounds.set(adjustPx, adjustPx, width - adjustPx, height - adjustPx)
        setMeasuredDimension(max, min)
    }

    /**
     * Converts dp to pixels with the system display density; at density 3, toPx(6) returns 18f.
     */
    fun toPx(value: Int): Float =
        value * Resources.getSystem().displayMetrics.density

    private companion object {
        /**
         * Canvas angles run clockwise from 3 o'clock, so the track goes from 150° over the top to
         * 30° (150 + 240 = 390), leaving the gap at the bottom.
         */
        const val START_ANGLE = 150.0f
        const val SWEEP_ANGLE = 240.0f
    }
}
