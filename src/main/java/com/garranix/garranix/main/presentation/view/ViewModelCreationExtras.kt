/*
 * Chooses view model creation extras: an explicit producer wins; otherwise the lazily resolved
 * owner supplies its default extras, or CreationExtras.Empty when it has no default factory.
 */
package com.garranix.garranix.main.presentation.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The owner is only resolved when the producer is null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: lazy.value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            }
}
