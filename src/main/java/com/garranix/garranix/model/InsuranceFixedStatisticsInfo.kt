package com.garranix.garranix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
보장액 데이터 클래스
 */

@Parcelize
data class InsuranceFixedStatisticsInfo(
    var BOJANGGUBUN: String, // 보장구분명
    var MYGAIPBOJANGGEUMAEK: String, // 유저 보장금액
    var AVGGAIPBOJANGGEUMAEK: String // 평균 보장금액
) : Parcelable
