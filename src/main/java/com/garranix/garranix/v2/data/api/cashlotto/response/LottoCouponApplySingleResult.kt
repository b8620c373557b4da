/*
 * Holds what applying a single lotto coupon returns: four flags that default to false and an
 * optional square banner.
 */
package com.garranix.garranix.v2.data.api.cashlotto.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class LottoCouponApplySingleResult(
    val isAttendance: Boolean = false,
    val isFirstLottoToday: Boolean = false,
    val isCreate: Boolean = false,
    val shouldShowAd: Boolean = false,
    val directBannerInfo: ApplySingleSquareBannerResult? = null
) {

    @Parcelize
    data class ApplySingleSquareBannerResult(
        val id: String,
        val company: String,
        val imageUrl: String,
        val url: String
    ) : Parcelable {
    }

}
