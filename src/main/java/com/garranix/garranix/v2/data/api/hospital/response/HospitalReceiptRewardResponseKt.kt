/*
 * Maps the reward flag to a non-null Boolean, treating a missing flag as false.
 */
@file:JvmName("HospitalReceiptRewardResponseKt")

package com.garranix.garranix.v2.data.api.hospital.response

fun HospitalReceiptRewardResponse.Result.toHospitalReceiptRewardResult(): HospitalReceiptRewardResult {
    return HospitalReceiptRewardResult(this.issuePointFromReceipt?:false)
}
