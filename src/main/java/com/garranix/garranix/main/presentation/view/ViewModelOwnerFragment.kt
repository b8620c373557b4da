/*
 * Returns the same fragment it was built with, on every call.
 */
package com.garranix.garranix.main.presentation.view

import androidx.fragment.app.Fragment

class ViewModelOwnerFragment(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
