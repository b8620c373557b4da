/*
 * Turns mediation ad callbacks and a banner data fetch into events for the banner screen. Each
 * callback of adListener is forwarded to adLogListener, whose messages come back as AddTesterLog
 * events. A successful load also emits TryAdFirstLoad. An all-failed load emits TryAdFirstLoad and
 * then HideAdView. startAdMediation fetches the banner data in viewModelScope and emits
 * StartMediation with the result.
 */
package com.garranix.garranix.ad.benefitBanner.fragment

import androidx.lifecycle.viewModelScope

import com.garranix.garranix.ad.log.AdLogListener
import com.garranix.garranix.ad.mediation.MediationAdEventListener
import com.garranix.garranix.ad.mediation.MediationAdType
import com.garranix.garranix.usecase.advertise.FetchBenefitAdBannerMediationUseCase
import com.garranix.garranix.v2.base.vm.BasicViewModel

import kotlin.reflect.KClass

import kotlinx.coroutines.launch

internal class BenefitAdBannerViewModel: BasicViewModel<BenefitAdBannerEvent>() {
  companion object {
    const val START_MEDIATION_THROTTLE_KEY = "START_MEDIATION_THROTTLE_KEY"
  }

  private val fetchMediationUseCase = FetchBenefitAdBannerMediationUseCase()

  /**
   * Each log message is wrapped in an AddTesterLog event, so tester logs travel through the same
   * event stream as the banner events.
   */
  private val adLogListener = AdLogListener {
    triggerEvent(BenefitAdBannerEvent.AddTesterLog(message = it))
  }

  /**
   * Each override passes its arguments unchanged to adLogListener; only the two load-result
   * callbacks also emit events.
   */
  val adListener: MediationAdEventListener = object : MediationAdEventListener {
    override fun onAdClicked(adType: MediationAdType) {
      adLogListener.onAdClicked(adType = adType)
    }

    override fun onAdFirstCalled(adType: MediationAdType) {
      adLogListener.onAdFirstCalled(adType = adType)
    }

    override fun onAdImpression(adType: MediationAdType) {
      adLogListener.onAdImpression(adType = adType)
    }

    override fun onAdLoadFailed(
      adType: MediationAdType,
      errorCode: String,
      errorMessage: String
    ) {
      adLogListener.onAdLoadFailed(
        adType = adType,
        errorCode = errorCode,
        errorMessage = errorMessage
      )
    }

    override fun onAdLoadStart(adType: MediationAdType) {
      adLogListener.onAdLoadStart(adType = adType)
    }

    override fun onAdLoadTimeoutFailed(adType: MediationAdType, errorMessage: String?) {
      adLogListener.onAdLoadTimeoutFailed(
        adType = adType,
        errorMessage = errorMessage
      )
    }

    override fun onAdSuccessLoad(adType: MediationAdType) {
      adLogListener.onAdSuccessLoad(adType = adType)
      triggerEvent(BenefitAdBannerEvent.TryAdFirstLoad)
    }

    override fun onAllAdLoadFailed(adType: KClass<out MediationAdType>) {
      adLogListener.onAllAdLoadFailed(adType = adType)
      // TryAdFirstLoad is emitted here as well as on success, and before HideAdView, so the
      // observer sees both in that order.
      triggerEvent(BenefitAdBannerEvent.TryAdFirstLoad)
      triggerEvent(BenefitAdBannerEvent.HideAdView)
    }
  }

  fun startAdMediation() {
    // Every call uses the same constant key, so all start requests share one throttle entry.
    throttle(START_MEDIATION_THROTTLE_KEY) {
      viewModelScope.launch {
        // If invoke throws, the coroutine ends before StartMediation is emitted; the fetch is also
        // cancelled when viewModelScope is cleared.
        val data = fetchMediationUseCase.invoke()
        triggerEvent(BenefitAdBannerEvent.StartMediation(adData = data))
      }
    }
  }
}
