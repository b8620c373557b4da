/*
 * Resolves creation extras for a ViewModel whose owner is produced lazily: a non-null result from
 * the optional producer wins, otherwise the owner is resolved and its default extras are used.
 */
package com.garranix.garranix.main.presentation.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerExtras4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // Reading the Lazy here means the owner is only produced when no explicit extras were
        // supplied.
        val owner = owner.value
        // Owners without default factory support get empty extras
        if (owner !is HasDefaultViewModelProviderFactory) {
            return CreationExtras.Empty
        }
        return owner.getDefaultViewModelCreationExtras()
    }
}
