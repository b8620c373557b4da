/*
 * Forwards a resolved dynamic link's URL to the home fragment's deep link manager and ignores the
 * Boolean argument.
 */
package com.garranix.garranix.main.presentation.view

import com.google.firebase.dynamiclinks.PendingDynamicLinkData

internal class DeepLinkHandler(private val fragment: HomeFragment, private val data: PendingDynamicLinkData) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        fragment.deepLinkManager.onDeepLink(data.link.toString())
    }
}
