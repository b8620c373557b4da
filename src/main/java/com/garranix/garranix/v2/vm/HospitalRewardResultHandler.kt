package com.garranix.garranix.v2.vm

import com.garranix.garranix.v2.data.api.hospital.response.HospitalReceiptRewardResult

/**
 * The result parameter is ignored and the body has no effects.
 */
internal suspend fun MainViewModel.handleHospitalRewardPointResult(
    it: HospitalReceiptRewardResult
) {
    // A successful reward result needs no further handling.
}
