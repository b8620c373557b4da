/*
 * Closed set of events the banner view model emits: tester log lines, mediation start with fetched
 * banner data, a first-load attempt, and hiding the ad view.
 */
package com.garranix.garranix.ad.benefitBanner.fragment

import com.garranix.garranix.v2.data.api.ad.response.BenefitAdBannerData

internal sealed interface BenefitAdBannerEvent {
  data class AddTesterLog(val message: String) : BenefitAdBannerEvent
  data class StartMediation(val adData: BenefitAdBannerData) : BenefitAdBannerEvent
  data object TryAdFirstLoad : BenefitAdBannerEvent
  data object HideAdView : BenefitAdBannerEvent
}
