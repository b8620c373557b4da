/*
 * When invoked, launches a coroutine in the fragment's lifecycle scope that shows the text with
 * confetti through ShowTextCoroutine.
 */
package com.garranix.garranix.main.presentation.view

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class ViewLaunchCallback(
    private val fragment: HomeFragment,
    private val text: String
) : (Boolean) -> Unit {
    override operator fun invoke(aBoolean: Boolean) {
        fragment.lifecycleScope.launch {
            ShowTextCoroutine(fragment, text).execute()
        }
    }
}
