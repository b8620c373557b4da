/*
 * Returns the same captured fragment on every call, acting as a no-argument producer of it.
 */
package com.garranix.garranix.main.presentation.view

import androidx.fragment.app.Fragment

class FragmentSupplier1(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
