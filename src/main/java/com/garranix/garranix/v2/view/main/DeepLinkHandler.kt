/*
 * A Boolean callback that ignores its argument and hands the pending dynamic link, as a string, to
 * the activity's deep link manager.
 */
package com.garranix.garranix.v2.view.main

import com.google.firebase.dynamiclinks.PendingDynamicLinkData

internal class DeepLinkHandler(
    private val activity: MainV2Activity,
    private val data: PendingDynamicLinkData
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        activity.deepLinkManager.onDeepLink(data.link.toString())
    }

}
