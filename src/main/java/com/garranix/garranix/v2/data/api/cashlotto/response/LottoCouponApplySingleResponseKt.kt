/*
 * Turns the nullable Gson result into a domain result: missing flags become false, missing banner
 * strings become empty, and an absent banner stays null.
 */
package com.garranix.garranix.v2.data.api.cashlotto.response

fun LottoCouponApplySingleResponse.Result.toLottoCouponApplySingleResult() =
    LottoCouponApplySingleResult(
        attendance ?: false,
        logAttendance ?: false,
        create ?: false,
        showAds ?: false,
        squareBanner?.toSquareBannerResult()
    )

fun LottoCouponApplySingleResponse.Result.ApplySingleSquareBannerResponse.toSquareBannerResult() =
    LottoCouponApplySingleResult.ApplySingleSquareBannerResult(id ?: "", company ?: "", imageUrl ?: "", url ?: "")
