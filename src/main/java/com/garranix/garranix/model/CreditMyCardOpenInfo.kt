package com.garranix.garranix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * All fields are nullable strings, including the date and limits; parse before arithmetic.
 */
@Parcelize
data class CreditMyCardOpenInfo(
    var CORPNAME: String?, // 제휴카드명
    var CORPTYPE: String?, // 제휴카드 유형
    var OPENDATE: String?, // 오픈일자
    var TOTALLIMIT: String?, // 한도(최대한도) 총 한도
    var LOANLIMIT: String? // 대출한도
) : Parcelable
