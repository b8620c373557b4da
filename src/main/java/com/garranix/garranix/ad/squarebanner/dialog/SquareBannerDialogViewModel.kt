/*
 * The view model reads the direct banner from saved state when it is created. It fetches mediation
 * data at most once successfully, then emits StartMediation so the UI can run the ad chain.
 * squareBannerEventListener turns each ad callback into a log event and a Firebase Performance
 * trace result. It falls back to dismissOrShowDirectBanner when the fetch yields nothing or every
 * ad fails. postLog sends logs keyed by the direct banner's id.
 */
package com.garranix.garranix.ad.squarebanner.dialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.garranix.garranix.ad.mediation.MediationAdEventListener
import com.garranix.garranix.ad.mediation.MediationAdType
import com.garranix.garranix.api.model.SquareBannerLog
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.usecase.advertise.FetchSquareBannerMediationUseCase
import com.garranix.garranix.usecase.log.PatchHomeVisitLogUseCase
import com.garranix.garranix.v2.base.vm.BasicViewModel
import com.garranix.garranix.v2.data.api.cashlotto.response.LottoCouponApplySingleResult.ApplySingleSquareBannerResult
import com.garranix.garranix.v2.data.repository.squarebanner.SquareBannerRepository
import com.garranix.garranix.v2.data.repository.squarebanner.SquareBannerRepositoryImpl
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.SquareBannerData
import kotlin.reflect.KClass

/**
 * Drives the square banner dialog: runs ad mediation only for GARRANIX direct banners, otherwise
 * shows the direct banner or closes.
 */
class SquareBannerDialogViewModel(private val savedStateHandle: SavedStateHandle) :
    BasicViewModel<SquareBannerEvent>() {

    private val fetchSquareBannerMediationUseCase = FetchSquareBannerMediationUseCase()
    private val repository: SquareBannerRepository = SquareBannerRepositoryImpl()

    private val patchHomeVisitLogUseCase by lazy { PatchHomeVisitLogUseCase() }

    private var squareBannerData: SquareBannerData? = null

    /**
     * Holds one trace at a time: onAdLoadStart replaces it, and the success, failure and timeout
     * callbacks tag and stop it.
     */
    private var perfTrace: Trace? = null

    private val mutableDirectBannerInfo: MutableStateFlow<ApplySingleSquareBannerResult?> =
        MutableStateFlow(null)
    private val directBannerInfoFlow: StateFlow<ApplySingleSquareBannerResult?> =
        mutableDirectBannerInfo.asStateFlow()
    private var adClicked = false

    init {
        // If the key is absent this stays null, and the dialog is then dismissed on the fallback
        // path.
        mutableDirectBannerInfo.value =
            savedStateHandle.get<ApplySingleSquareBannerResult?>("KEY_DIRECT_BANNER_INFO")
    }

    /**
     * Fallback used whenever mediation cannot show an ad: the dialog closes when there is no
     * direct banner, and otherwise switches to it.
     */
    private fun dismissOrShowDirectBanner() {
        if (directBannerInfoFlow.value == null) {
            triggerEvent(SquareBannerEvent.DismissDialog)
        } else {
            triggerEvent(SquareBannerEvent.ShowDirectBanner)
        }
    }

    fun fetchSquareBannerData() {
        // A null direct banner also fails this check, so mediation runs only when the company is
        // exactly GARRANIX.
        if (directBannerInfoFlow.value?.company != "GARRANIX") {
            dismissOrShowDirectBanner()
            return
        }
        viewModelScope.launch {
            // The cache is reused after a success, but a failed fetch becomes null via getOrNull,
            // so the next call fetches again.
            squareBannerData = squareBannerData ?: fetchSquareBannerMediationUseCase()
                .getOrNull()

            // An empty adOrder is treated like no data, since there are no ads to mediate.
            if (squareBannerData == null || squareBannerData?.adOrder.isNullOrEmpty()) {
                dismissOrShowDirectBanner()
            } else {
                // squareBannerData is a mutable property, so it is read into a local to get a
                // non-null value for the event.
                val bannerData = squareBannerData ?: return@launch
                triggerEvent(SquareBannerEvent.StartMediation(bannerData))
            }
        }
    }

    fun getDirectBannerInfo() = directBannerInfoFlow

    val squareBannerEventListener = object : MediationAdEventListener {

        override fun onAdClicked(adType: MediationAdType) {
            triggerEvent(SquareBannerEvent.SendLogDebugOrFirebase("ad_click_square_${adType.adName}"))
            // This flag is read through isAdClicked and is never reset.
            adClicked = true
        }

        override fun onAdFirstCalled(adType: MediationAdType) {
            triggerEvent(SquareBannerEvent.SendLogDebugOrFirebase("ad_first_look_square_${adType.adName}"))
        }

        override fun onAdImpression(adType: MediationAdType) {
            triggerEvent(SquareBannerEvent.SendLogDebugOrFirebase("ad_impression_square_${adType.adName}"))
        }

        override fun onAdLoadFailed(
            adType: MediationAdType,
            errorCode: String,
            errorMessage: String,
        ) {
            triggerEvent(SquareBannerEvent.SendLogDebugOrFirebase("ad_failed_square_${adType.adName}"))
            // Stops the trace started in onAdLoadStart. If no load has started yet, perfTrace is
            // null and nothing happens.
            perfTrace?.apply {
                putAttribute("Result", "Fail")
                stop()
            }
        }

        override fun onAdLoadStart(adType: MediationAdType) {
            triggerEvent(SquareBannerEvent.SendLogDebugOrFirebase("ad_request_square_${adType.adName}"))
            GarranixApp.fireBaseEventWithBundle("ad_test_log", Bundle().apply {
                putString("adType", adType.adName)
            })

            // The trace name carries the ad type; for example, an adName of MOMENTO gives
            // "ad_perf_square_MOMENTO".
            perfTrace = FirebasePerformance.getInstance()
                .newTrace("ad_perf_square_${adType.adName}")
            perfTrace?.start()
        }

        override fun onAdLoadTimeoutFailed(adType: MediationAdType, errorMessage: String?) {
            triggerEvent(SquareBannerEvent.SendLogDebugOrFirebase("ad_timeout_square_${adType.adName}"))
            perfTrace?.apply {
                putAttribute("Result", "Timeout")
                stop()
            }
        }

        override fun onAdSuccessLoad(adType: MediationAdType) {
            // Success shows the banner view rather than emitting a log event; the impression and
            // click callbacks log separately.
            triggerEvent(SquareBannerEvent.SetVisibleSquareBanner)
            perfTrace?.apply {
                putAttribute("Result", "Success")
                stop()
            }
        }

        override fun onAllAdLoadFailed(adType: KClass<out MediationAdType>) {
            triggerEvent(SquareBannerEvent.SendLogDebugOrFirebase("ad_failed_square_ALL"))
            // Only the all-failed callback falls back. Single failures and timeouts only log and
            // close the trace, leaving mediation free to try the next ad.
            dismissOrShowDirectBanner()
        }
    }

    fun isAdClicked() = adClicked

    fun postLog(typeMessage: String) {
        viewModelScope.launch {
            // Without a direct banner there is no id to attach, so nothing is sent.
            val adId = directBannerInfoFlow.value?.id ?: return@launch
            repository.postSquareBannerLog(SquareBannerLog(adId, typeMessage))
        }
    }
}
