/*
 * Enumerates square banner ad sources, each usable as a MediationAdType.
 */
package com.garranix.garranix.ad

enum class SquareBannerAdType: MediationAdType {
    ADPIE,
    EXELBID,
    MOMENTO,
    MOMENTO_LOW,
    MOMENTO_BANNER,
    COUPANG,
    ADMIXER,
}
