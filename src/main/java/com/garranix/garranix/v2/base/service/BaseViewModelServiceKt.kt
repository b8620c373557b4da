/*
 * Gives BaseViewModelService subclasses a viewModels delegate: the view model is made on first
 * access in the service's store, by the given factory or else NewInstanceFactory, which needs a
 * no-argument constructor.
 */
@file:JvmName("BaseViewModelServiceKt")

package com.garranix.garranix.v2.base.service

import androidx.annotation.MainThread
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider

@MainThread
inline fun <reified VM : ViewModel> BaseViewModelService.viewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    val factoryPromise = factoryProducer ?: {
        // Falls back to the default factory, typed as Factory to match factoryProducer.
        ViewModelProvider.NewInstanceFactory() as ViewModelProvider.Factory
    }

    return ViewModelLazy(VM::class, { viewModelStore }, factoryPromise)
}
