/*
 * Ignores its Boolean argument and prepares the LottoIssueDialog: it puts the activity's tooltip
 * and notice flags into the dialog's arguments under two error keys and attaches a listener for
 * that same dialog and activity.
 */
package com.garranix.garranix.v2.view.main

import androidx.core.os.bundleOf
import com.garranix.garranix.dialog.LottoIssueDialog

class MainV2ActivityShowLottoDialogLambda(
    private val dialog: LottoIssueDialog,
    private val activity: MainV2Activity,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        dialog.apply {
            arguments = bundleOf(
                "EXTRA_CASHLOTTO_TODAY_CHECK_NOT_FOUND_ERROR" to activity.isLottoTooltipShown,
                "EXTRA_CASHLOTTO_INVALID_APPLY_CALL_ERROR" to activity.isNoticeShown,
            )
            setOnListener(MainV2ActivityShowLottoDialogListener(dialog, activity))
        }
    }
}
