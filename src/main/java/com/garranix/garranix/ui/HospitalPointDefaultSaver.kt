package com.garranix.garranix.ui

import com.garranix.garranix.api.model.ErrorData
import com.garranix.garranix.utils.PrefUtils

class HospitalPointDefaultSaver {
    // Falls back to fixed reward points when the point info request fails
    suspend operator fun invoke(data: ErrorData) {
        // Uses the same keys as HospitalPointSaver, so these defaults replace any saved points.
        // The data argument is ignored.
        PrefUtils.set("PREF_HOSPITAL_RECEIPT_REWARD_POINT", 3000)
        PrefUtils.set("PREF_HOSPITAL_RESERVE_REWARD_POINT", 3000)
        PrefUtils.set("PREF_HOSPITAL_REVIEW_POINT", 200)
    }
}
