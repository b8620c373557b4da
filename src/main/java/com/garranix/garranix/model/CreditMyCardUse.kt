/*
 * Carries a use count and total amount, both as strings, with a list of per-entry use details.
 */
package com.garranix.garranix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * USELIST starts as an empty list when the argument is omitted, but it can still be set to null.
 */
@Parcelize
data class CreditMyCardUse(
    var USECNT: String?,
    var TOTALUSEAMT: String?,
    var USELIST: ArrayList<CreditMyCardUseInfo>? = arrayListOf(),
) : Parcelable
