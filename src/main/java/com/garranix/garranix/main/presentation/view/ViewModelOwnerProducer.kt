/*
 * Forwards to the wrapped producer on every call, without caching the owner it returns.
 */
package com.garranix.garranix.main.presentation.view

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(
    private val producer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer()
}
