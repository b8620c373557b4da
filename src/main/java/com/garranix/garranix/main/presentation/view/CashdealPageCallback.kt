/*
 * When invoked, passes the intent's EXTRA_CASHDEAL_PAGE string to the fragment's deep link
 * manager; a missing extra does nothing.
 */
package com.garranix.garranix.main.presentation.view

import android.content.Intent

internal class CashdealPageCallback(
    private val intent: Intent,
    private val fragment: HomeFragment
) : (Boolean) -> Unit {
    override operator fun invoke(aBoolean: Boolean) {
        intent.getStringExtra("EXTRA_CASHDEAL_PAGE")?.let {
            fragment.deepLinkManager.onDeepLink(it)
        }
    }
}
