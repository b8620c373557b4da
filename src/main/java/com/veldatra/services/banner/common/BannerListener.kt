/*
 * Callbacks a banner user implements for load, failure, click and show outcomes.
 */
package com.veldatra.services.banner.common

import com.veldatra.services.common.MomentoError

abstract class BannerListener {
    abstract fun onAdLoaded()

    abstract fun onAdFailed(error: MomentoError)

    abstract fun onAdClicked()

    abstract fun onAdShowed()
}
