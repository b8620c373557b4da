/*
 * Copies the receipt, reserve and review point values from a point info result into preferences,
 * under the same keys HospitalPointDefaultSaver fills with fixed values.
 */
package com.garranix.garranix.ui

import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.v2.data.api.hospital.response.HospitalPointInfoResult

class HospitalPointSaver {
    suspend operator fun invoke(result: HospitalPointInfoResult) {
        PrefUtils.set("PREF_HOSPITAL_RECEIPT_REWARD_POINT", result.receipt)
        PrefUtils.set("PREF_HOSPITAL_RESERVE_REWARD_POINT", result.reserve)
        PrefUtils.set("PREF_HOSPITAL_REVIEW_POINT", result.review)
    }
}
