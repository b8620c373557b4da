package com.garranix.garranix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * JOINLIST defaults to empty but may still be null; JOINTCOUNT is never checked against its size.
 */
@Parcelize
data class CreditMyJoinDetail (
    // 연대보증 한도 건수
    var JOINTCOUNT: String?,
    // 연대보증 한도 금액
    var JOINTAMT: String?,
    // 연대보증 리스트 내역
    var JOINLIST: ArrayList<CreditMyJoin>? = ArrayList<CreditMyJoin>(),
): Parcelable
