/*
 * Names each ad network that can fill the mediated square banner slot.
 */
package com.garranix.garranix.ad.squarebanner

import com.garranix.garranix.ad.mediation.MediationAdType

enum class SquareBannerAdType : MediationAdType {
    ADPIE, EXELBID, MOMENTO, MOMENTO_LOW, MOMENTO_BANNER, COUPANG, ADMIXER
}
