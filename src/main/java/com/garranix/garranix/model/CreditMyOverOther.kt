/*
 * Groups three lists of other-party credit records into one Parcelable holder that Android
 * components can pass between each other.
 */
package com.garranix.garranix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Each list starts empty, but the fields are nullable vars, so callers may still replace them with
 * null.
 */
@Parcelize
data class CreditMyOverOther(
    var OTHERDEFAULTLIST: ArrayList<CreditOverOtherDefault>? = arrayListOf(),
    var OTHEROPENINFOLIST: ArrayList<CreditOverOtherOpen>? = arrayListOf(),
    var OTHERFINDISORDERLIST: ArrayList<CreditOverOtherFindIsOrder>? = arrayListOf()
) : Parcelable
