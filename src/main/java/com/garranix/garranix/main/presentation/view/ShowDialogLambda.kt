/*
 * Suspending block that shows the captured dialog fragment through the given manager under the
 * given tag, ignoring its coroutine scope argument.
 */
package com.garranix.garranix.main.presentation.view

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.CoroutineScope

internal class ShowDialogLambda(
    private val dialog: DialogFragment,
    private val manager: FragmentManager,
    private val tag: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // show commits a fragment transaction, so the manager must not have saved its state yet.
        dialog.show(manager, tag)
    }
}
