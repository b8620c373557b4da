/*
 * Requests a hospital reward point, sending id keyed as receiptId or reservationId per
 * byReceiptId.
 */
package com.garranix.garranix.v2.vm

internal suspend fun MainViewModel.requestHospitalRewardPoint(
    byReceiptId: Boolean,
    id: String
) = hospitalRepo.requestHospitalRewardPoint(
    hashMapOf(
        if (byReceiptId)
            Pair("receiptId", id)
        else
            Pair("reservationId", id)
    )
)
