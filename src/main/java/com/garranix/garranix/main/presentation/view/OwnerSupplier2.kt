/*
 * Wraps an owner producer as a Function0, calling the producer anew on every invoke without
 * caching its result.
 */
package com.garranix.garranix.main.presentation.view

import androidx.lifecycle.ViewModelStoreOwner

class OwnerSupplier2(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
