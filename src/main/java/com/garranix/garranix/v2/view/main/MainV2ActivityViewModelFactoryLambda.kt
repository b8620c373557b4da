/*
 * Returns the activity's default ViewModelProvider.Factory whenever it is invoked, so the factory
 * is read at call time, not at construction.
 */
package com.garranix.garranix.v2.view.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MainV2ActivityViewModelFactoryLambda(val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
