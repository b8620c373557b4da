package com.garranix.garranix.utils.timestamp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.garranix.garranix.databinding.LayoutTimeStampVerticalseekbarBinding

/**
 * Vertical bar that shows the brightness (0 to 200, 100 is neutral); the thumb sits at the
 * height of the progress, counted from the bottom.
 */
class TimeStampVerticalSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding = LayoutTimeStampVerticalseekbarBinding.inflate(LayoutInflater.from(context), this, true)

    var max = 200

    var progress = 100
        set(value) {
            field = value.coerceIn(0, max)
            updateThumb()
        }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The height is 0 before layout, so the thumb is placed again once the size is known.
        updateThumb()
    }

    private fun updateThumb() {
        // The thumb travels the bar height minus its own height, so it stays inside the bar. At
        // progress 100 of 200 it sits halfway.
        val range = (height - binding.thumb.height).coerceAtLeast(0)
        binding.thumb.translationY = range * (1f - progress.toFloat() / max)
        binding.barProgress.scaleY = progress.toFloat() / max
    }
}
