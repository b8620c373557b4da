/*
 * Holds one list entry as a Parcelable data class, and derives amount from ILHOIBOHUMRYO through
 * Utils.numberComma once, at construction, keeping it out of the parcel.
 */
package com.garranix.garranix.model

import android.os.Parcelable
import com.garranix.garranix.utils.Utils
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Unparceling rebuilds the object through the primary constructor, so amount is computed again,
 * but assigning ILHOIBOHUMRYO later leaves amount unchanged.
 */
@Parcelize
data class InsuranceListInfo(
    var listType: Int,
    var PIBOHUMJA: String? = "",
    var type: Int = -1,

    var HOISAMYUNG: String? = "",
    var SANGPUMMYUNG: String? = "",
    var JEUNGGWONBUNHO: String? = "",
    var GYEYAKJA: String? = "",
    var GYEYAKSANGTAE: String? = "",
    var BOJANGSIJAKIL: String? = "",
    var BOJANGJONGRYOIL: String? = "",
    var ILHOIBOHUMRYO: String? = "",
    var NAPIPJOOGI: String? = "",
    var NAPIPGIGAN: String? = "",
    var NAPIPSANGSE: ArrayList<InsuranceListDetailInfo> = ArrayList(),
) : Parcelable
{
    // 보험금액 ,추가 처리
    @IgnoredOnParcel
    val amount = Utils.numberComma(ILHOIBOHUMRYO)
}
