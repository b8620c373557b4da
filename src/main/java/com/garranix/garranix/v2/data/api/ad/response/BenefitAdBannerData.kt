/*
 * Serializable banner ad settings hold the order of ad types and separate Long timeouts for two ad
 * sources.
 */
package com.garranix.garranix.v2.data.api.ad.response

import com.garranix.garranix.ad.benefitBanner.BenefitBannerAdType
import kotlinx.serialization.Serializable

@Serializable
data class BenefitAdBannerData(
    val adOrder: List<BenefitBannerAdType>,
    val momentoTimeout: Long,
    val admobTimeout: Long
)
