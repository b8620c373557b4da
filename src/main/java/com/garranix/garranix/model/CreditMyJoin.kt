package com.garranix.garranix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Date and amount stay raw strings; parse them before comparing or summing.
 */
@Parcelize
data class CreditMyJoin(
    // 법인명
    var CORPNAME: String?,
    // 연대 보증 설정일
    var JOINTCONTDATE: String?,
    // 연대 보증(한도)금액
    var JOINTSUBAMT: String?,
) : Parcelable
