/*
 * Picks the view model's public constructor whose only parameter is the application class and
 * calls it with the app context; otherwise it calls the no-argument constructor. BaseViewModel
 * instances then get onCreate.
 */
package com.garranix.garranix.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garranix.garranix.app.GarranixApp

/**
 * Builds view models that take the application (the ui.* ones) or nothing.
 */
class BaseViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val withApp = modelClass.constructors.firstOrNull { it.parameterTypes.contentEquals(arrayOf(GarranixApp::class.java)) }
        val viewModel = modelClass.cast(withApp?.newInstance(GarranixApp.appContext) ?: modelClass.getDeclaredConstructor().newInstance())!!
        (viewModel as? BaseViewModel)?.onCreate()
        return viewModel
    }
}
