/*
 * Loads one ad from a list in priority order, trying each in turn until one reports a successful
 * load. getAdView runs the loop and reports each attempt's outcome to the caller's listener.
 * tryLoadAd turns an ad's load callbacks into a suspend call that ends on success, on failure, or
 * when the ad's own timeout passes. It installs the per-ad listener before calling loadAd, so a
 * load result cannot arrive before anything is listening.
 */
package com.garranix.garranix.ad

import android.view.View
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

object MediationAdvertise {
    interface MediationAd {
        val adView: View
        val loadTimeoutMillis: Long
        val adType: MediationAdType
        fun setAdListener(adListener: MediationAdListener)
        fun loadAd()
        fun clearAdMemory() // <-- use this method to destroy the ad view
        
        interface MediationAdListener {
            /**
             * ad load success 
             */
            fun cancelAdLoadWaitOnSuccess()
            
            /**
             * ad load failed
             * @param message error message
             */
            fun cancelAdLoadWaitOnFailed(message: String?)

            /**
             * ad clicked
             */
            fun onAdClicked()
        }
    }

    /**
     * For each ad tried, the caller gets onTryLoad and then one of onSuccessLoad, onTimeout or
     * onLoadFailed, unless its own coroutine is cancelled first.
     */
    interface MediationAdListener {
        fun onTryLoad(adType: MediationAdType)
        fun onSuccessLoad(adType: MediationAdType)
        fun onTimeout(adType: MediationAdType, errorMessage: String?)
        fun onLoadFailed(adType: MediationAdType, errorMessage: String?)
        fun onAdClicked(adType: MediationAdType)
    }

    /**
     * Used both for an ad's reported load failure and for the final result when no ad loads; the
     * final one carries no message.
     */
    private class AdLoadException(message: String?): Exception(message)

    /**
     * Tries the ads in order and returns the first one that loads.
     */
    suspend fun getAdView(ads: List<MediationAd>, adListener: MediationAdListener): Result<MediationAd> {
        /**
         * Example: for ads A, B, C where A times out, B fails and C loads, the caller gets
         * onTimeout(A), onLoadFailed(B), onSuccessLoad(C) and C is returned. An empty list returns
         * failure with no callbacks.
         */
        for (ad in ads) {
            adListener.onTryLoad(ad.adType)
            // runCatching also catches cancellation, so the next lines sort the error by kind.
            val loaded = runCatching { tryLoadAd(ad, adListener::onAdClicked) }
            if (loaded.isSuccess) {
                adListener.onSuccessLoad(ad.adType)
                return Result.success(ad)
            }
            val error = loaded.exceptionOrNull()
            // withTimeout signals the ad's own timeout with a CancellationException subclass, and
            // that case moves on to the next ad. Any other cancellation comes from the caller's
            // coroutine, so it is rethrown and stops the loop.
            if (error is CancellationException && error !is TimeoutCancellationException) throw error
            if (error is TimeoutCancellationException) adListener.onTimeout(ad.adType, error.message)
            else adListener.onLoadFailed(ad.adType, error?.message)
        }
        /**
         * Failure is returned rather than thrown, after every ad has been reported as timed out or
         * failed.
         */
        return Result.failure(AdLoadException(null))
    }

    // Suspends until the ad reports a load result or its load timeout passes
    private suspend fun tryLoadAd(ad: MediationAd, onAdClicked: (MediationAdType) -> Unit) {
        // If loadTimeoutMillis is zero or negative, withTimeout throws
        // TimeoutCancellationException at once, so loadAd is never called and the ad counts as
        // timed out.
        withTimeout(ad.loadTimeoutMillis) {
            suspendCancellableCoroutine<Unit> { continuation ->
                ad.setAdListener(object : MediationAd.MediationAdListener {
                    override fun cancelAdLoadWaitOnFailed(message: String?) {
                        continuation.resumeWith(Result.failure(AdLoadException(message)))
                    }

                    override fun cancelAdLoadWaitOnSuccess() {
                        continuation.resumeWith(Result.success(Unit))
                    }

                    // This listener stays on the ad after the wait ends, so later clicks on the
                    // returned ad still reach the caller's onAdClicked.
                    override fun onAdClicked() {
                        onAdClicked.invoke(ad.adType)
                    }
                })
                ad.loadAd()
            }
        }
    }
}
