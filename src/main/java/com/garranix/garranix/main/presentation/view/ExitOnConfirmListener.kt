/*
 * Dialog listener that finishes the fragment's activity affinity only when right is true; other
 * clicks do nothing.
 */
package com.garranix.garranix.main.presentation.view

import com.garranix.garranix.dialog.CommonAlertDialog

class ExitOnConfirmListener(
    private val fragment: SplashFragment,
) : CommonAlertDialog.OnCommonAlertDialogListener {
    override fun onButtonClick(right: Boolean, type: Int) {
        if (right) {
            fragment.requireActivity().finishAffinity()
        }
    }
}
