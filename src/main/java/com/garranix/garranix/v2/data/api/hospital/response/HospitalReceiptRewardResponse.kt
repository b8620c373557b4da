/*
 * Gson model for a receipt-reward reply where both the result object and its flag may be null,
 * with ErrorResult supplying error fields.
 */
package com.garranix.garranix.v2.data.api.hospital.response

import com.garranix.garranix.api.model.ErrorResult
import com.google.gson.annotations.SerializedName

data class HospitalReceiptRewardResponse(
    @SerializedName("result")
    var result: Result?
) : ErrorResult() {
    data class Result(
            @SerializedName("issuePointFromReceipt")
            var issuePointFromReceipt: Boolean?
    )
}
