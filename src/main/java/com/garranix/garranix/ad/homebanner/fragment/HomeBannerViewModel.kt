/*
 * Drives the home banner: it fetches mediation data and asks the view to start mediation, and
 * turns ad lifecycle callbacks into log events and Firebase Performance traces. The view is
 * expected to hand homeBannerEventListener to the ads. Each callback emits a message built from
 * the ad's adName. A trace opens when a load starts and is stopped with a Success, Fail or Timeout
 * result attribute.
 */
package com.garranix.garranix.ad.homebanner.fragment

import androidx.lifecycle.viewModelScope
import com.garranix.garranix.ad.mediation.MediationAdEventListener
import com.garranix.garranix.ad.mediation.MediationAdType
import com.garranix.garranix.usecase.advertise.FetchHomeBannerMediationUseCase
import com.garranix.garranix.v2.base.vm.BasicViewModel
import com.garranix.garranix.v2.data.api.homebanner.response.HomeBannerData
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import kotlin.reflect.KClass
import kotlinx.coroutines.launch

class HomeBannerViewModel : BasicViewModel<HomeBannerEvent>() {

    private val mediationUseCase = FetchHomeBannerMediationUseCase()
    /**
     * Cached after the first successful fetch, so later calls skip the request.
     */
    private var homeBannerData: HomeBannerData? = null
    /**
     * Trace of the most recent load start; it is shared by all callbacks and replaced by each
     * onAdLoadStart.
     */
    private var adTrace: Trace? = null

    val homeBannerEventListener: MediationAdEventListener = object : MediationAdEventListener {
        override fun onAdFirstCalled(adType: MediationAdType) {
            triggerEvent(HomeBannerEvent.SendLogDebugOrFirebase("ad_first_look_home_${adType.adName}"))
        }

        override fun onAdLoadStart(adType: MediationAdType) {
            triggerEvent(HomeBannerEvent.SendLogDebugOrFirebase("ad_request_home_${adType.adName}"))
            adTrace = FirebasePerformance.getInstance().newTrace("ad_perf_home_${adType.adName}").apply {
                start()
            }
        }

        override fun onAdSuccessLoad(adType: MediationAdType) {
            // Null when no load has started yet, in which case nothing is recorded.
            adTrace?.let { trace ->
                trace.putAttribute("Result", "Success")
                trace.stop()
            }
        }

        override fun onAdLoadFailed(adType: MediationAdType, errorCode: String, errorMessage: String) {
            triggerEvent(HomeBannerEvent.SendLogDebugOrFirebase("ad_failed_home_${adType.adName}"))
            adTrace?.let { trace ->
                trace.putAttribute("Result", "Fail")
                trace.stop()
            }
        }

        override fun onAdLoadTimeoutFailed(adType: MediationAdType, errorMessage: String?) {
            triggerEvent(HomeBannerEvent.SendLogDebugOrFirebase("ad_timeout_home_${adType.adName}"))
            adTrace?.let { trace ->
                trace.putAttribute("Result", "Timeout")
                trace.stop()
            }
        }

        override fun onAdClicked(adType: MediationAdType) {
            triggerEvent(HomeBannerEvent.SendLogDebugOrFirebase("ad_click_home_${adType.adName}"))
        }

        override fun onAdImpression(adType: MediationAdType) {
            triggerEvent(HomeBannerEvent.SendLogDebugOrFirebase("ad_impression_home_${adType.adName}"))
        }

        // Receives the ad type class rather than a single ad, so the log uses a fixed ALL suffix.
        override fun onAllAdLoadFailed(adType: KClass<out MediationAdType>) {
            triggerEvent(HomeBannerEvent.SendLogDebugOrFirebase("ad_failed_home_ALL"))
        }
    }


    fun fetchHomeBannerData() {
        viewModelScope.launch {
            // A failed fetch leaves the cache null, so the next call retries; StartMediation is
            // sent either way, possibly with null.
            homeBannerData = homeBannerData ?: mediationUseCase().getOrNull()
            triggerEvent(HomeBannerEvent.StartMediation(homeBannerData))
        }
    }
}
