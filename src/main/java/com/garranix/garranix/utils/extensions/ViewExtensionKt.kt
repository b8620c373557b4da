/*
 * Restyles one range of a TextView's current text, and throttles repeated taps on a view. Every
 * applyStyle variant goes through buildSpannable, which copies the current text into a
 * SpannableString, attaches the requested spans to one range and returns it to be set as the new
 * text. setOnSafeClickListener wraps a listener so that throttleClick filters the taps.
 */
package com.garranix.garranix.utils.extensions

import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt

fun TextView.applyStyle(
    typeface: Int? = null,
    textDpSize: Int? = null,
    @ColorInt color: Int? = null,
    useUnderline: Boolean = false,
    click: ClickableSpan? = null,
    startIdx: Int,
    endIdx: Int,
) {
    // startIdx must not be after endIdx, and both must lie within the current text, or setSpan
    // throws IndexOutOfBoundsException.
    val spannable = buildSpannable(this, typeface, textDpSize, color, useUnderline, click, startIdx, endIdx)
    text = spannable
}

private fun buildSpannable(
    textView: TextView,
    typeface: Int?,
    textDpSize: Int?,
    @ColorInt color: Int?,
    useUnderline: Boolean,
    click: ClickableSpan?,
    startIdx: Int,
    endIdx: Int,
): Spannable {
    val currentText = textView.text
    val spannaleString = SpannableString.valueOf(currentText)
    val list = ArrayList<Pair<Any, Int>>()

    val flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE

    typeface?.let { list.add(StyleSpan(it) to flag) }
    // Passing true makes the size count in dp rather than pixels.
    textDpSize?.let { list.add(AbsoluteSizeSpan(it, true) to flag) }
    color?.let { list.add(ForegroundColorSpan(it) to flag) }
    useUnderline.ifTrue { list.add(UnderlineSpan() to Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    click?.let { list.add(it to flag) }

    // All spans share one range and exclusive flags, so text later typed at either edge does not
    // take the style.
    list.forEach { spannaleString.setSpan(it.first, startIdx, endIdx, it.second) }

    return spannaleString
}

// Ignores clicks that arrive within [interval] ms of the last accepted one; the time is kept in the view's tag.
private fun throttleClick(
    view: View,
    interval: Long,
    clickListener: View.OnClickListener,
    clickedView: View
) {
    val lastClickTime = (view.getTag(view.id) as? Long) ?: 0L
    val currentClickTime = SystemClock.elapsedRealtime()
    val elapsedTime = currentClickTime - lastClickTime
    // The test is strictly greater than. With interval 500 and the last accepted tap at 10000, a
    // tap at 10300 (elapsed 300) is dropped and one at 10600 passes.
    if (elapsedTime > interval) {
        view.setTag(view.id, currentClickTime)
        clickListener.onClick(clickedView)
    }
}

@JvmOverloads
fun View.setOnSafeClickListener(
    interval: Long = 500L,
    clickListener: View.OnClickListener
) {
    setOnClickListener { throttleClick(this, interval, clickListener, it) }
}

fun TextView.applyStyle(
    vararg styles: SpannableStyle
) = styles.forEach { style ->
    val spannable = buildSpannable(
        this,
        style.typeface,
        style.textDpSize,
        style.color,
        style.useUnderline,
        style.click,
        style.startIdx,
        style.endIdx
    )
    // Each pass reads the text set by the pass before, so spans from earlier styles are copied
    // forward and stack.
    text = spannable
}


/**
 * The list is spread into the vararg overload, which applies the styles in list order.
 */
fun TextView.applyStyle(
    styles: ArrayList<SpannableStyle>
) = this.applyStyle(*styles.toTypedArray())
