/*
 * Converts a HospitalCardResponse into HospitalCardResult items with non-null defaults, keeping
 * the order of the JSON list.
 */
@file:JvmName("HospitalCardResponseKt")

package com.garranix.garranix.v2.data.api.hospital.response

fun HospitalCardResponse.toHospitalCardList(): ArrayList<HospitalCardResult> {
    val list = ArrayList<HospitalCardResult>()

    // Gson can put null entries in the list despite the non-null element type, so these are
    // skipped instead of crashing on field access.
    result?.forEach { result ->
        if (result != null) {
            // Missing strings become "" and missing flags become false, but waitingNumber stays
            // nullable.
            list.add(
                HospitalCardResult(
                    receiptId = result.receiptId ?: "",
                    reservationId = result.reservationId ?: "",
                    name = result.name ?: "",
                    waitingNumber = result.waitingNumber,
                    status = result.status ?: "",
                    hospitalName = result.hospitalName ?: "",
                    hospitalId = result.hospitalId ?: "",
                    rewardable = result.rewardable ?: false,
                    isReviewExist = result.isReviewExist ?: false,
                    dateTime = result.dateTime ?: "",
                )
            )
        }
    }

    return list
}
