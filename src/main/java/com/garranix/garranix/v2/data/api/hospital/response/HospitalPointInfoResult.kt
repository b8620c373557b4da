/*
 * Non-null reserve, receipt and review amounts, produced after defaults apply.
 */
package com.garranix.garranix.v2.data.api.hospital.response

data class HospitalPointInfoResult(
    var reserve: Int,
    var receipt: Int,
    var review: Int
)
