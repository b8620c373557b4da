/*
 * A FrameLayout that tries a list of ads in order and shows the first one that loads within its
 * own timeout. startMediationAd launches a single coroutine in the given lifecycle scope. Each
 * ad's view is added hidden at index 0 and loaded under withTimeout. On success the view is made
 * visible and the ad is kept as currentAd; on failure the view is removed and the ad destroyed.
 * The host must forward onPause, onResume and onDestroy so that currentAd and loadJob are handled.
 */
package com.garranix.garranix.ad.mediation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlin.reflect.KClass

class MediationAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleRes) {

    private var currentAd: MediationAd? = null
    private var loadJob: Job? = null


    /**
     * The view is added before loading, so a failed ad's view stays in the layout until
     * handleLoadFailure removes it.
     */
    private suspend fun createAndLoadAd(mediationAd: MediationAd): Result<View> {
        return try {
            val adView = mediationAd.createAdView()
            addView(adView, 0)
            adView.visibility = GONE

            // loadTimeoutMillis 동안 로딩 시도
            withTimeout(mediationAd.loadTimeoutMillis) {
                mediationAd.loadAd()
            }
            Result.success(adView)
        } catch (e: Throwable) {
            // TimeoutCancellationException is a CancellationException, so it is excluded here and
            // becomes a failure; any other cancellation destroys the ad and is rethrown so the
            // coroutine stops.
            if (e is CancellationException && e !is TimeoutCancellationException) {
                mediationAd.onDestroy()
                throw e
            }
            Result.failure(e)
        }
    }

    /**
     * 로드 실패 처리
     */
    private fun handleLoadFailure(
        mediationAd: MediationAd,
        error: Throwable,
        mediationListener: MediationAdEventListener
    ) {
        removeView(mediationAd.adView)
        mediationAd.onDestroy()

        // Only timeouts reach the listener; other load errors just remove and destroy the ad.
        when (error) {
            is TimeoutCancellationException -> {
                mediationListener.onAdLoadTimeoutFailed(mediationAd.adType, error.message)
            }
        }
    }

    /**
     * 광고를 화면에 표시
     */
    private fun showAd(mediationAd: MediationAd, adView: View) {
        adView.visibility = VISIBLE
        mediationAd.onAdImpression()

        // 기존 광고가 있다면 제거
        currentAd?.let {
            removeView(it.adView)
            it.onDestroy()
        }

        currentAd = mediationAd
    }

    /**
     * Lifecycle 대응
     */
    fun onDestroy() {
        // Cancelling the job interrupts a suspended load, and createAndLoadAd's cancellation
        // branch then destroys that ad.
        removeAllViews()
        currentAd?.onDestroy()
        loadJob?.cancel()
    }

    fun onPause() {
        currentAd?.onPause()
    }

    fun onResume() {
        currentAd?.onResume()
    }

    /**
     * 광고 리스트를 순차적으로 로딩
     */
    fun startMediationAd(
        lifecycleScope: LifecycleCoroutineScope,
        mediationAdList: List<MediationAd>,
        mediationListener: MediationAdEventListener,
        mediationAdType: KClass<out MediationAdType>,
    ) {
        // A call made while a load job is still running is ignored. Once the job has completed,
        // including by cancellation, a new run may start.
        val isLoadingInProgress = loadJob?.isCompleted?.not() ?: false
        if (isLoadingInProgress) return
        if (mediationAdList.isEmpty()) return
        // Sent with the first ad's type before any loading, even if a later ad ends up shown.
        mediationListener.onAdFirstCalled(mediationAdList.first().adType)
        // 순차적으로 시도
        loadJob = lifecycleScope.launch {
            // Later ads are never created once one succeeds; falling out of the loop means every
            // ad failed.
            for (mediationAd in mediationAdList) {
                val result = createAndLoadAd(mediationAd)
                if (result.isSuccess) {
                    showAd(mediationAd, result.getOrThrow())
                    return@launch
                } else {
                    result.exceptionOrNull()?.let { error ->
                        handleLoadFailure(mediationAd, error, mediationListener)
                    }
                }
            }
            // 여기까지 왔다면 모든 광고 로딩 실패
            mediationListener.onAllAdLoadFailed(mediationAdType)
        }
    }
}
