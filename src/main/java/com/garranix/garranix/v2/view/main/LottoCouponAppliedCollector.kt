/*
 * For each applied lotto coupon result, emit runs handleLottoCouponApplied. That method increments
 * and saves the activity's cached coupon count and refreshes the badge and foreground
 * notification. It shows a square banner ad when the result asks for one, and passes a fixed event
 * name to GarranixApp.fireBaseEvent on the day's first lotto.
 */
package com.garranix.garranix.v2.view.main

import com.garranix.garranix.ad.view.mediation.SquareBannerDialogFragment
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.extensions.ifTrue
import com.garranix.garranix.utils.isZero
import com.garranix.garranix.v2.data.api.cashlotto.response.LottoCouponApplySingleResult
import com.garranix.garranix.v2.vm.ForegroundNotificationManager
import com.garranix.garranix.v2.vm.NotificationUpdateType
import kotlinx.coroutines.flow.FlowCollector

class LottoCouponAppliedCollector(
    private val activity: MainV2Activity,
) :
    FlowCollector<LottoCouponApplySingleResult> {

    private suspend fun handleLottoCouponApplied(result: LottoCouponApplySingleResult) {
        activity.apply {
            // Skipped while lottoCouponCount is null; otherwise a count of 3 becomes 4, which is
            // stored on the activity, saved under PREF_LOTTO_TODAY_COUPONS and passed to the
            // badge.
            lottoCouponCount?.let {
                val newCouponCount = it.inc()
                lottoCouponCount = newCouponCount
                PrefUtils.set("PREF_LOTTO_TODAY_COUPONS", newCouponCount)
                updateLottoBadge(newCouponCount)
                // Reads lottoBadgeCount after updateLottoBadge has run: zero sends a general Lotto
                // update, any other value sends the count.
                if (lottoBadgeCount.isZero()) ForegroundNotificationManager.getInstance()
                    .updateData(NotificationUpdateType.Lotto) else
                    ForegroundNotificationManager.getInstance().updateLottoCount(lottoBadgeCount)
            }
            if (result.shouldShowAd) {
                SquareBannerDialogFragment.newInstance(result.directBannerInfo)
                    .showNow(supportFragmentManager, SquareBannerDialogFragment::class.simpleName)
            }
            result.isFirstLottoToday.ifTrue {
                GarranixApp.fireBaseEvent("홈_캐시로또_출석_클릭_AOS")
            }
        }
    }

    override suspend fun emit(value: LottoCouponApplySingleResult) {
        handleLottoCouponApplied(value)
    }
}
