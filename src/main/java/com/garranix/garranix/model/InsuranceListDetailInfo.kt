/*
 * Holds one coverage entry as nine nullable strings, labelled by their Korean comments, packed as
 * a Parcelable.
 */
package com.garranix.garranix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Since every field is nullable, any value may be absent; amounts and start or end dates stay
 * unparsed strings.
 */
@Parcelize
data class InsuranceListDetailInfo(
    var PIBOHUMJA: String?,        // 피보험자
    var BOJANGGUBUN: String?,      // 보장구분
    var HOISABOJANGMYUNG: String?, // 회사보장명
    var BOJANGSANGTAE: String?,    // 보장상태
    var BOJANGGEUMAEK: String?,    // 보장금액
    var SILSONGUBUN: String?,      // 실손구분
    var BOJANGMYUNG: String?,      // 보장명
    var BOJANGSIJAKIL: String?,    // 보장시작일
    var BOJANGJONGRYOIL: String?   // 보장종료일
) : Parcelable
