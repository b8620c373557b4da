/*
 * Returns the given activity's ViewModelStore, read at each invoke rather than when this object is
 * built.
 */
package com.garranix.garranix.v2.view.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainV2ActivityViewModelStoreLambda(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
