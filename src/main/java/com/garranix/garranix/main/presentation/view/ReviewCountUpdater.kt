package com.garranix.garranix.main.presentation.view

import com.garranix.garranix.utils.Utils

class ReviewCountUpdater(
    private val fragment: SplashFragment,
    private val reviewCount: Int,
    private val multiplier: Int,
) {
    /**
     * Multiplying before dividing keeps the fraction. For example, 1234 reviews at step 25 shows
     * 1234*25/50 = 617.
     */
    fun run() {
        // Shows the current step of the count-up animation (multiplier runs up to 50)
        val finalCount: Int =
            reviewCount * multiplier / 50
        fragment.binding.textViewReviewCount.text =
            Utils.numberComma(finalCount)
    }
}
