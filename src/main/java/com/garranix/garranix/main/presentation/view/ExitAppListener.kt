/*
 * Dialog listener that ends the whole app. LoginResponseHandler attaches it to the server error
 * dialog.
 */
package com.garranix.garranix.main.presentation.view

import com.garranix.garranix.dialog.CommonAlertDialog
import kotlin.system.exitProcess

class ExitAppListener(
    private val fragment: SplashFragment,
) : CommonAlertDialog.OnCommonAlertDialogListener {
    // Any button closes the activities and terminates the process
    override fun onButtonClick(right: Boolean, type: Int) {
        fragment.requireActivity().finishAffinity()
        // Pending finalizers get a run before exitProcess stops the JVM. exitProcess returns
        // Nothing, so no code after it runs.
        System.runFinalization()
        exitProcess(0)
    }
}
