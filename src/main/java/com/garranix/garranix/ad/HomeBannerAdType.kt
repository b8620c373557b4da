/*
 * Lists the ad sources that can fill the home banner slot.
 */
package com.garranix.garranix.ad

enum class HomeBannerAdType: MediationAdType {
    BIZBOARD,
    MOMENTO,
    NAVER_POWER_LINK,
}
