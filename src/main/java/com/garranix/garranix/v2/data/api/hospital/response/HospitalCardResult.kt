/*
 * Plain mutable record with no logic; only waitingNumber is nullable, so every other field must be
 * supplied when constructing it.
 */
package com.garranix.garranix.v2.data.api.hospital.response

data class HospitalCardResult(
    var receiptId : String,
    var reservationId : String,
    var name : String,
    var waitingNumber : Int?,
    var status : String,
    var hospitalName : String,
    var hospitalId : String,
    var rewardable : Boolean,
    var isReviewExist : Boolean,
    var dateTime : String
)
