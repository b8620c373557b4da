/*
 * Routes the intent's cash-deal page extra to the activity's deep-link manager; a missing extra
 * does nothing and the Boolean argument is ignored.
 */
package com.garranix.garranix.v2.view.main

import android.content.Intent

class CashDealPageHandler(
    private val intent: Intent,
    private val activity: MainV2Activity
) : (Boolean) -> Unit {
    override fun invoke(isRewardDialogDisplayed: Boolean) {
        val cashDealPage = intent.getStringExtra("EXTRA_CASHDEAL_PAGE") ?: return
        activity.deepLinkManager.onDeepLink(cashDealPage)
    }
}
