package com.garranix.garranix.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/**
 * A bullet of the given radius, centred on the first line of its item and followed by gapWidth.
 */
class ImprovedBulletSpan(
    private val bulletRadius: Int,
    private val gapWidth: Int
) : LeadingMarginSpan {

    /**
     * The margin is the bullet's diameter plus the gap, the same on every line, so wrapped lines
     * line up with the first.
     */
    override fun getLeadingMargin(first: Boolean): Int = 2 * bulletRadius + gapWidth

    override fun drawLeadingMargin(
        canvas: Canvas, paint: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?
    ) {
        // Only the first line of the item carries the bullet.
        if ((text as? Spanned)?.getSpanStart(this) != start) return
        // The Paint is shared with text drawing, so its style is saved here and restored after the
        // circle.
        val style = paint.style
        paint.style = Paint.Style.FILL
        // The bullet is centred between the line's top and bottom, not on the baseline.
        val cy = (top + bottom) / 2f
        // dir is -1 for right-to-left text, so in both directions the centre sits one radius
        // inside the margin.
        canvas.drawCircle(x + dir * bulletRadius.toFloat(), cy, bulletRadius.toFloat(), paint)
        paint.style = style
    }
}
