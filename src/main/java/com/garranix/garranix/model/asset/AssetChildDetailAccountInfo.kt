package com.garranix.garranix.model.asset

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AssetChildDetailAccountInfo(
    var TRANDATE: String?, // 거래일자(조회기간내)
    var TRANGB: String?, // 거래구분
    var OUTBAL: String?, // 출금금액 (지급)
    var INBAL: String?, // 입금금액 (수취)
    var TRANABAL: String?, // 잔액
    var JUKYO: String?, // 적요
    var TRANDES: String?, // 내용
    var TRANDEP: String?, // 거래점
    var TRANDT: String? // 거래일자
) : Parcelable
