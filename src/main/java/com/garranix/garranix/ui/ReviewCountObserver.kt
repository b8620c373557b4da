/*
 * Collects the view model's review count and, for each value that isNotZero accepts, shows the
 * count layout and starts its animation.
 */
package com.garranix.garranix.ui

import com.brilalio.core.extentions.isNotZero

suspend fun SplashActivity.reviewCountObserver(model: CommonViewModel, splashActivity: SplashActivity) {
    model.reviewCount.collect { count: Int ->
        if (count.isNotZero()) {
            splashActivity.showReviewCountLayout()
            splashActivity.startReviewCountAnimation(count)
        }
    }
}
