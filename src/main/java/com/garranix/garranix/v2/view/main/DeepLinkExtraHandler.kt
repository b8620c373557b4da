/*
 * Forwards the intent's "deepLink" string extra to the activity's deep-link manager; without that
 * extra it returns at once, and the Boolean is ignored.
 */
package com.garranix.garranix.v2.view.main

import android.content.Intent

class DeepLinkExtraHandler(
    private val intent: Intent,
    private val activity: MainV2Activity
) : (Boolean) -> Unit {
    override fun invoke(isRewardDialogShow: Boolean) {
        val deepLink = intent.getStringExtra("deepLink") ?: return
        activity.deepLinkManager.onDeepLink(deepLink)
    }
}
