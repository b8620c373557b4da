/*
 * Each invocation passes the same stored text to the fragment's deep link manager again.
 */
package com.garranix.garranix.main.presentation.view

internal class StringDeepLinkRetryCallback(
    private val fragment: HomeFragment,
    private val text: String
) : (Boolean) -> Unit {
    override operator fun invoke(aBoolean: Boolean) {
        fragment.deepLinkManager.onDeepLink(text)
    }
}
