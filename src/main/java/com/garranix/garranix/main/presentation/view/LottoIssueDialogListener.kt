/*
 * Reacts to the lotto issue dialog. A tap opens the lotto inventory page in an in-app web view,
 * which is launched through the home fragment's launcher. Dismissal resets the fragment's four
 * lotto error and dialog-state flags.
 */
package com.garranix.garranix.main.presentation.view

import android.content.Intent
import com.garranix.garranix.R
import com.garranix.garranix.api.GarranixUrlManager
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.dialog.LottoIssueDialog
import com.garranix.garranix.ui.web.CommonLineProgressWebViewActivity

class LottoIssueDialogListener(private val dialog: LottoIssueDialog, private val fragment: HomeFragment) : LottoIssueDialog.OnLottoIssueDialogListener {
    override fun onClickLottoIssueDialogView() {
        Intent(dialog.context, CommonLineProgressWebViewActivity::class.java).apply {
            putExtra("EXTRA_HIDDEN_BAR", "true")
            putExtra("EXTRA_TITLE", GarranixApp.string(R.string.s_lotto_title))
            // Targets the second tab of the inventory page under the main home base URL.
            putExtra("EXTRA_URL", GarranixUrlManager.mainHomeBaseUrl() + "/lotto/inventory?tab=2")
            fragment.lottoWebViewLauncher.launch(this)
        }
    }

    /**
     * The two error flags cleared here are the ones LottoIssueDialogSetup copies into the dialog's
     * arguments.
     */
    override fun onDialogDismiss() {
        fragment.isTodayCheckNotFoundError = false
        fragment.isInvalidApplyCallError = false
        fragment.isLottoIssuePending = false
        fragment.isLottoIssueDialogShowing = false
    }
}
