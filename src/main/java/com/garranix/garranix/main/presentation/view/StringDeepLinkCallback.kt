/*
 * On invoke, hands the fixed text to the fragment's deep link manager.
 */
package com.garranix.garranix.main.presentation.view

internal class StringDeepLinkCallback(
    private val fragment: HomeFragment,
    private val text: String
) : (Boolean) -> Unit {
    override operator fun invoke(aBoolean: Boolean) {
        fragment.deepLinkManager.onDeepLink(text)
    }
}
