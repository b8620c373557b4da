/*
 * Returns the host activity's ViewModelStore on each call, so ViewModels kept there are shared
 * with the activity.
 */
package com.garranix.garranix.main.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider1(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
