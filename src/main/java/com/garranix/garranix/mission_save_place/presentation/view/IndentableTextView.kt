package com.garranix.garranix.mission_save_place.presentation.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view for guide lines such as "1. Search the place": wrapped lines are indented to start
 * under the text after the leading marker instead of under the marker.
 */
class IndentableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun setText(text: CharSequence?, type: BufferType?) {
        // The marker runs up to the first space. Text that starts with a space, or has none, is
        // set unchanged.
        val marker = text?.indexOf(' ') ?: -1
        if (text.isNullOrEmpty() || marker <= 0) {
            super.setText(text, type)
            return
        }
        // Width of the marker plus its space in the current paint; for "1. Search" that is the
        // width of "1. ".
        val indent = paint.measureText(text, 0, marker + 1).toInt()
        val spannable = SpannableString(text).apply {
            // In every paragraph the first line keeps margin 0 and the following lines get the
            // indent.
            setSpan(LeadingMarginSpan.Standard(0, indent), 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        super.setText(spannable, BufferType.SPANNABLE)
    }
}
