/*
 * Shows a page's JavaScript alert and confirm calls as native dialogs and settles each JsResult
 * from the user's choice. The dialog buttons and dismiss listeners all route to the small private
 * handlers. When the activity is finishing, no dialog is shown and the result is settled at once,
 * so the script is not left waiting.
 */
package com.garranix.garranix.ui.five_min_game

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView

class CustomWebChromeClient(
    private val activity: Activity
) : WebChromeClient() {

    private fun onAlertOk(result: JsResult?, dialog: DialogInterface, which: Int) {
        result?.confirm()
    }

    private fun onAlertDismiss(result: JsResult?, dialog: DialogInterface) {
        result?.cancel()
    }

    private fun onConfirmOk(result: JsResult?, dialog: DialogInterface, which: Int) {
        result?.confirm()
    }

    private fun onConfirmCancel(result: JsResult?, dialog: DialogInterface, which: Int) {
        result?.cancel()
    }

    private fun onConfirmDismiss(result: JsResult?, dialog: DialogInterface) {
        result?.cancel()
    }

    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        val dialog = AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, which -> onAlertOk(result, dialog, which) }
            .setCancelable(false)
            .create()
        // Settles the alert if the dialog closes without its button being pressed.
        dialog.setOnDismissListener { onAlertDismiss(result, it) }

        // A finishing activity cannot show a dialog, so the alert is treated as acknowledged.
        if (activity.isFinishing) {
            result?.confirm()
        } else {
            dialog.show()
        }
        // Returning true tells WebView this client handles the dialog, so WebView shows none of
        // its own.
        return true
    }

    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        val dialog = AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, which -> onConfirmOk(result, dialog, which) }
            .setNegativeButton(android.R.string.cancel) { dialog, which -> onConfirmCancel(result, dialog, which) }
            .setCancelable(false)
            .create()
        dialog.setOnDismissListener { onConfirmDismiss(result, it) }

        // Here the confirm is answered as cancelled, so the page sees false.
        if (activity.isFinishing) {
            result?.cancel()
        } else {
            dialog.show()
        }
        return true
    }
}
