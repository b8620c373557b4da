package com.garranix.garranix.ui

import com.garranix.garranix.utils.Utils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Counts the shown review number up to the target in steps, pausing between each step
suspend fun SplashActivity.reviewCountAnimator(count: Ref.IntRef, target: Int, step: Int, delayMillis: Int) {
    while (count.element < target) {
        // Clamping stops the last step from overshooting. For example, 90 + 25 with a target of
        // 100 shows 100, and then the loop ends.
        count.element = (count.element + step).coerceAtMost(target)
        withContext(Dispatchers.Main){
            binding.tvReviewCount.text = Utils.numberComma(count.element)
        }
        delay(delayMillis.toLong())
    }
}
