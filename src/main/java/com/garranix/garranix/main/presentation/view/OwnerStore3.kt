/*
 * Returns the ViewModelStore of the lazily produced owner, resolving the Lazy on the first call
 * and reusing that same owner afterwards.
 */
package com.garranix.garranix.main.presentation.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStore3(private val owner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
