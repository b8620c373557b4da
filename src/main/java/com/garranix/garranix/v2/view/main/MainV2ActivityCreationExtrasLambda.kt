/*
 * Supplies CreationExtras for a view model lookup: the given function's result when both the
 * function and its result are non-null, otherwise the activity's default extras.
 */
package com.garranix.garranix.v2.view.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MainV2ActivityCreationExtrasLambda(
    private val function: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        return function?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
