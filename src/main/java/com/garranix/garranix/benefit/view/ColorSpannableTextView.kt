/*
 * A text view that turns each _color_…_/color_ marker pair in its text into a foreground color
 * span plus a style span, taking the color and style from XML attributes. Every setText call
 * passes through the override, so markers are stripped and spans applied on each update, including
 * the text re-set at the end of init.
 */
package com.garranix.garranix.benefit.view

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.garranix.garranix.R
import com.garranix.garranix.utils.CLog

class ColorSpannableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Stays null when no attributes are supplied; then applyColorSpans returns text unchanged,
     * markers included.
     */
    private var color: Int? = null
    private var textStyle: Int = 0

    init {
        context.obtainStyledAttributes(
            attrs, R.styleable.ColorSpannableTextView, 0, 0
        ).apply {
            attrs?.let {
                color = getColor(1, Color.BLACK)
                textStyle = getInt(0, 0)
                recycle()
            } ?: CLog.e("attrs == null in ${this::class.simpleName}")
        }
        // Text set during super construction ran before color and textStyle were read, so it is
        // set again to get its spans.
        setText(text)
    }

    private fun applyColorSpans(str: CharSequence?, color: Int?, textStyle: Int): CharSequence? {
        return if (str == null || color == null) {
            str
        } else {
            val listStart = """_color_""".toRegex().findAll(str).toList()
            val listEnd = """_/color_""".toRegex().findAll(str).toList()
            val tempStr = StringBuilder(
                str.toString()
                    .replace("_color_", "")
                    .replace("_/color_", "")
            )

            val coloredSpanStr = SpannableStringBuilder(tempStr)

            // Each earlier marker pair removed 15 characters; the opening marker is 7 characters long.
            listStart.zip(listEnd).forEachIndexed { idx, (start, end) ->
                coloredSpanStr.setSpan(
                    ForegroundColorSpan(color),
                    start.range.first - idx * 15,
                    end.range.first - 7 - idx * 15,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The style span shares the color span's range; for "a_color_b_/color_" the start
                // is 1 and the end 9 - 7 = 2, covering only "b".
                coloredSpanStr.setSpan(
                    StyleSpan(textStyle),
                    start.range.first - idx * 15,
                    end.range.first - 7 - idx * 15,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            coloredSpanStr
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(applyColorSpans(text, color, textStyle), type)
    }

    companion object
}
