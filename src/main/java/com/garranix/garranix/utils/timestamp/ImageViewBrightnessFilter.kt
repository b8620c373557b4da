/*
 * Applies a LightingColorFilter to an ImageView; spread builds the gray multiplier it needs.
 */
package com.garranix.garranix.utils.timestamp

import android.graphics.LightingColorFilter
import android.widget.ImageView

/**
 * 이미지 뷰의 밝기를 어둡게 합니다.
 */
object ImageViewBrightnessFilter {

    fun setFilter(imageView: ImageView, mul: Int, add: Int) {
        val colorFilter = LightingColorFilter(mul, add)

        imageView.colorFilter = colorFilter
    }

    /**
     * Copies progress into all three RGB bytes, so 128 gives 0x808080; inputs above 255 spill into
     * the next byte.
     */
    fun spread(progress: Int): Int {
        return (progress * (256 * 256) + progress * 256 + progress)
    }
}
