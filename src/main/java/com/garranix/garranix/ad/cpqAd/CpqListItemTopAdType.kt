/*
 * Single-constant MediationAdType that CpqListTopKakaoBizBoardAd reports as its adType.
 */
package com.garranix.garranix.ad.cpqAd

import com.garranix.garranix.ad.mediation.MediationAdType

enum class CpqListItemTopAdType : MediationAdType {
    BIZBOARD
}
