/*
 * Opens the lotto inventory web page when the dialog's view is clicked, and clears four activity
 * flags when the dialog is dismissed.
 */
package com.garranix.garranix.v2.view.main

import android.content.Intent
import com.garranix.garranix.R
import com.garranix.garranix.api.GarranixUrlManager
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.dialog.LottoIssueDialog
import com.garranix.garranix.ui.web.CommonLineProgressWebViewActivity

class MainV2ActivityShowLottoDialogListener(
    private val dialog: LottoIssueDialog,
    private val activity: MainV2Activity,
) : LottoIssueDialog.OnLottoIssueDialogListener {
    override fun onClickLottoIssueDialogView() {
        val intent = Intent(
            dialog.context,
            CommonLineProgressWebViewActivity::class.java
        )
        dialog.apply {
            intent.putExtra("EXTRA_HIDDEN_BAR", "true")
            intent.putExtra("EXTRA_TITLE", GarranixApp.string(R.string.s_lotto_title))
            intent.putExtra(
                "EXTRA_URL",
                GarranixUrlManager.mainHomeBaseUrl() + "/lotto/inventory?tab=2"
            )
            // Launched through the dialog with request code 7000; the page URL is the home base
            // URL followed by the inventory path with tab 2.
            startActivityForResult(intent, 7000)
        }
    }

    override fun onDialogDismiss() {
        // With both flags cleared, LottoTodayResultCollector will not show the dialog again until
        // the notice or tooltip flag is set again.
        activity.isLottoTooltipShown = false
        activity.isNoticeShown = false
        activity.isGoogleFitConnected = false
        activity.isTesterMode = false
    }
}
