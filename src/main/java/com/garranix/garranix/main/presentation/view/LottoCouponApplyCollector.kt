/*
 * Handles a successful lotto coupon application. It raises today's coupon count in the fragment
 * and in preferences, refreshes the foreground notification, can show a square banner ad, and can
 * log an attendance event on the day's first entry.
 */
package com.garranix.garranix.main.presentation.view

import com.garranix.garranix.ad.squarebanner.dialog.SquareBannerDialogFragment
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.isZero
import com.garranix.garranix.utils.extensions.ifTrue
import com.garranix.garranix.v2.data.api.cashlotto.response.LottoCouponApplySingleResult
import com.garranix.garranix.v2.vm.ForegroundNotificationManager
import com.garranix.garranix.v2.vm.NotificationUpdateType
import kotlinx.coroutines.flow.FlowCollector

internal class LottoCouponApplyCollector constructor(
  private val fragment: HomeFragment
) : FlowCollector<LottoCouponApplySingleResult> {
  override suspend fun emit(value: LottoCouponApplySingleResult) {
    handleLottoCoupon(value)
  }

  private suspend fun handleLottoCoupon(result: LottoCouponApplySingleResult) {
    // 로또 참여 성공
    fragment.lottoTodayCoupons?.let { count ->
      val newCount = count + 1
      // The count only moves when it is already known; a null count stays null, and then
      // preferences and the notification are left untouched.
      fragment.lottoTodayCoupons = newCount
      PrefUtils.set("PREF_LOTTO_TODAY_COUPONS", newCount)

      // A zero lottoCount triggers a full Lotto data update instead of pushing the count itself.
      if (fragment.lottoCount.isZero()) {
        ForegroundNotificationManager.getInstance()
          .updateData(NotificationUpdateType.Lotto)
      } else {
        ForegroundNotificationManager.getInstance()
          .updateLottoCount(fragment.lottoCount)
      }
    }

    // The banner dialog is built from the result's directBannerInfo and shown on the fragment's
    // child fragment manager, with the class's simple name as its tag.
    if (result.shouldShowAd) {
      fragment.showSquareBannerDialog(
        SquareBannerDialogFragment.newInstance(result.directBannerInfo),
        fragment.childFragmentManager, SquareBannerDialogFragment::class.simpleName ?: ""
      )
    }

    // The attendance tracker is paired with the result's isFirstLottoToday flag.
    ifTrue(
      result.isFirstLottoToday,
      AttendanceClickTracker.INSTANCE
    )
  }
}
