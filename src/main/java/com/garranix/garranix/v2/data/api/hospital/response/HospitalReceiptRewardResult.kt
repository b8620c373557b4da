/*
 * Non-null receipt reward flag, false when the reply omitted it.
 */
package com.garranix.garranix.v2.data.api.hospital.response

data class HospitalReceiptRewardResult(
    var issuePointFromReceipt: Boolean
)
