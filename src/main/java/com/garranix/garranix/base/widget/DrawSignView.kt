/*
 * All strokes live in one Path that onDraw and getBitmap draw with the same paint, so the saved
 * image matches the screen; clear empties the path and resets isEmpty.
 */
package com.garranix.garranix.base.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A signature pad: records the finger's strokes and draws them; [getBitmap] gives the signature
 * as an image of the view's size.
 */
class DrawSignView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        // 3dp in pixels, e.g. 6 px at density 2.
        strokeWidth = 3 * resources.displayMetrics.density
    }

    /** True until the first stroke after creation or [clear]. */
    var isEmpty = true
        private set

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Keeps a scrolling parent from taking over the gesture mid-stroke.
                parent?.requestDisallowInterceptTouchEvent(true)
                // Each touch-down starts a new subpath, so separate strokes are not joined by a
                // line.
                path.moveTo(event.x, event.y)
                isEmpty = false
            }
            MotionEvent.ACTION_MOVE -> path.lineTo(event.x, event.y)
            else -> return super.onTouchEvent(event)
        }
        invalidate()
        // Consuming the down event is what makes the following move events arrive here.
        return true
    }

    fun clear() {
        path.reset()
        isEmpty = true
        invalidate()
    }

    fun getBitmap(): Bitmap {
        // Each side is at least 1 px because a zero-sized bitmap cannot be created, e.g. before
        // layout; untouched pixels stay transparent.
        val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawPath(path, paint)
        return bitmap
    }
}
