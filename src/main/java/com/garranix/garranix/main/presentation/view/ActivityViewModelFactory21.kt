/*
 * Returns the host activity's default ViewModel factory each time it is invoked; the fragment must
 * be attached by then, because requireActivity throws otherwise.
 */
package com.garranix.garranix.main.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory21(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
