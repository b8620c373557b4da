/*
 * Exposes a ViewModelStore; BaseViewModelService implements it and its viewModels delegate reads
 * it.
 */
package com.garranix.garranix.v2.base.service

import androidx.lifecycle.ViewModelStore

interface ProcessViewModelStore {
    val viewModelStore: ViewModelStore
}
