/*
 * Each invocation forwards the intent's EXTRA_CASHDEAL_PAGE extra, if present, to the fragment's
 * deep link manager as a deep link.
 */
package com.garranix.garranix.main.presentation.view

import android.content.Intent

internal class IntentCashdealLinkHandler(
    private val intent: Intent,
    private val fragment: HomeFragment
) : (Boolean) -> Unit {
    override operator fun invoke(aBoolean: Boolean) {
        intent.getStringExtra("EXTRA_CASHDEAL_PAGE")?.let {
            fragment.deepLinkManager.onDeepLink(it)
        }
    }
}
