/*
 * Supplies ViewModel creation extras, using the optional producer's result when it is non-null and
 * otherwise falling back to the host activity's default extras.
 */
package com.garranix.garranix.main.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtras23(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // requireActivity throws if the fragment is not attached to an activity when this runs.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
