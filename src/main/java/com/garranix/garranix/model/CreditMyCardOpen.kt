package com.garranix.garranix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Counts stay strings; OPENLIST defaults to empty but may still be null.
 */
@Parcelize
data class CreditMyCardOpen(
    var OPENCNT: String?, // 오픈된 신용카드 수
    var USECNT: String?, // 사용중인 신용카드 수

    var OPENLIST: ArrayList<CreditMyCardOpenInfo>? = ArrayList() // 오픈된 카드 리스트
) : Parcelable
