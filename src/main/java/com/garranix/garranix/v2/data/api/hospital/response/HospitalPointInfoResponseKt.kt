/*
 * Converts the nullable point amounts into a non-null result, using 3000, 3000 and 200 for missing
 * values.
 */
@file:JvmName("HospitalPointInfoResponseKt")

package com.garranix.garranix.v2.data.api.hospital.response

fun HospitalPointInfoResponse.Result.toHospitalPointInfoResult(): HospitalPointInfoResult {
    return HospitalPointInfoResult(
        this.reserve?:3000,
        this.receipt?:3000,
        this.review?:200
    )
}
