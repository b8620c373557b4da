/*
 * Publishes a fetched lotto coupon result to the view model's flows and saves its fields in
 * preferences. It then refreshes the foreground notification and works out a D-day label from the
 * raffle date. The whole result is emitted last, after the D-day flow is set.
 */
package com.garranix.garranix.v2.vm

import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.v2.data.api.cashlotto.response.LottoCouponTodayResult
import org.joda.time.DateTime

suspend fun MainViewModel.handleLottoCouponSuccess(
    data: LottoCouponTodayResult
) {
    lottoValidDateFlow.emit(data.validDate)
    lottoTodayCouponFlow.emit(data.todayCoupons)
    lottoRoundCouponFlow.emit(data.roundCoupons)
    lottoTotalCouponFlow.emit(data.todayCoupons + data.rewardCoupons)

    PrefUtils["PREF_LOTTO_RAFFLE_DATE"] = data.raffleDate
    PrefUtils["PREF_LOTTO_ROUND_NUMBER"] = data.roundNumber
    PrefUtils["PREF_LOTTO_CLOSE_DATE"] = data.closeDate
    PrefUtils["PREF_LOTTO_TODAY_COUPONS"] = data.todayCoupons
    PrefUtils["PREF_LOTTO_ROUND_COUPONS"] = data.roundCoupons
    PrefUtils["PREF_LOTTO_TODAY_TOTAL_COUPONS"] = data.todayCoupons + data.rewardCoupons

    ForegroundNotificationManager.getInstance().updateData(NotificationUpdateType.Lotto)

    if (data.raffleDate.isNotEmpty()) {
        // Only the text before the first space is kept, so a raffle date with a time part can
        // still pass the check. The regex needs a four-digit year, a month from 01 to 12 and a day
        // from 01 to 31.
        val onlyDatePart = data.raffleDate.split(" ")[0]
        val regex = Regex("^(\\d{4}-(0[1-9]|1[012])-(0[1-9]|[12][0-9]|3[01]))$")

        if (onlyDatePart.isEmpty() || !regex.matches(onlyDatePart)) {

            lottoDDayFlow.emit("")
        } else if (onlyDatePart == DateTime().toString("yyyy-MM-dd")) {
            lottoDDayFlow.emit("오늘")

        } else {
            val dateStrings = onlyDatePart.split("-")
            if (dateStrings.isNotEmpty()) {
                val dDay = formatDDay(
                    dateStrings[0].toInt(),
                    dateStrings[1].toInt(),
                    dateStrings[2].toInt()
                )
                lottoDDayFlow.emit(dDay)
            } else {
                lottoDDayFlow.emit("")
            }
        }
    } else {
        lottoDDayFlow.emit("")
    }

    lottoTodayResultFlow.emit(data)
}
