/*
 * Prepares a lotto issue dialog when invoked and ignores its Boolean. The home fragment's two
 * error flags, read at call time, go into the arguments, and a LottoIssueDialogListener is
 * attached.
 */
package com.garranix.garranix.main.presentation.view

import androidx.core.os.bundleOf
import com.garranix.garranix.dialog.LottoIssueDialog

class LottoIssueDialogSetup(private val dialog: LottoIssueDialog, private val fragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        dialog.arguments = bundleOf(
            "EXTRA_CASHLOTTO_TODAY_CHECK_NOT_FOUND_ERROR" to fragment.isTodayCheckNotFoundError,
            "EXTRA_CASHLOTTO_INVALID_APPLY_CALL_ERROR" to fragment.isInvalidApplyCallError
        )
        dialog.setOnListener(LottoIssueDialogListener(dialog, fragment))
    }
}
