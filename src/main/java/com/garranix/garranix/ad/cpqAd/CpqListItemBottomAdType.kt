/*
 * Single-constant MediationAdType that CpqListBottomKakaoBizBoardAd reports as its adType.
 */
package com.garranix.garranix.ad.cpqAd

import com.garranix.garranix.ad.mediation.MediationAdType

enum class CpqListItemBottomAdType : MediationAdType {
    BIZBOARD
}
