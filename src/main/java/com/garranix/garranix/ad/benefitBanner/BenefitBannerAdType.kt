/*
 * Serializable identifier of the ad network that served a benefit banner, used as its mediation ad
 * type.
 */
package com.garranix.garranix.ad.benefitBanner

import com.garranix.garranix.ad.mediation.MediationAdType
import kotlinx.serialization.Serializable

@Serializable
enum class BenefitBannerAdType: MediationAdType {
    ADMOB,
    MOMENTO;
}
