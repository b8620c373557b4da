/*
 * Refreshes the hospital card list, then turns a reward error into a snackbar message emitted with
 * the ERROR_TYPE_HOSPITAL_REWARD_POINT tag.
 */
package com.garranix.garranix.v2.vm

import com.garranix.garranix.R
import com.garranix.garranix.api.model.ErrorData
import com.garranix.garranix.app.GarranixApp

internal suspend fun MainViewModel.handleHospitalRewardPointError(
    it: ErrorData
) {
    getHospitalCardList()
    // A message equal to the localized duplicated-error string gets the duplicated snackbar; any
    // other gets the generic text formatted with the code.
    val errorMessage = when (it.message) {
        GarranixApp.string(R.string.s_home_hospital_receipt_reward_duplicated_error_message) -> GarranixApp.string(
            R.string.s_home_hospital_receipt_reward_error_duplicated_snackbar
        )
        else -> {
            String.format(
                GarranixApp.string(R.string.s_home_hospital_receipt_reward_error_with_code_snackbar),
                it.code
            )
        }
    }
    emitError(
        Pair(
            errorMessage,
            "ERROR_TYPE_HOSPITAL_REWARD_POINT"
        )
    )
}
