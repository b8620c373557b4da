/*
 * Enumerates the two home banner ad sources as mediation ad types.
 */
package com.garranix.garranix.ad.homebanner

import com.garranix.garranix.ad.mediation.MediationAdType

enum class HomeBannerAdType : MediationAdType {
    MOMENTO,
    NAVER_POWER_LINK
}
