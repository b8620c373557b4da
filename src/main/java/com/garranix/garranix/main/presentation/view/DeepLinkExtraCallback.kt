/*
 * When invoked, reads the intent's "deepLink" extra and hands it to the fragment's deep link
 * manager; an absent extra is skipped.
 */
package com.garranix.garranix.main.presentation.view

import android.content.Intent

internal class DeepLinkExtraCallback(
    private val intent: Intent,
    private val fragment: HomeFragment
) : (Boolean) -> Unit {
    override operator fun invoke(aBoolean: Boolean) {
        intent.getStringExtra("deepLink")?.let {
            fragment.deepLinkManager.onDeepLink(it)
        }
    }
}
