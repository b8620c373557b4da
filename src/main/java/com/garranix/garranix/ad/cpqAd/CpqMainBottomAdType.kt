/*
 * MediationAdType enum whose only constant is BIZBOARD.
 */
package com.garranix.garranix.ad.cpqAd

import com.garranix.garranix.ad.mediation.MediationAdType

enum class CpqMainBottomAdType : MediationAdType {
    BIZBOARD
}
