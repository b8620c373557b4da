/*
 * Holds LOANCNT and LOANAMT as nullable strings plus a CreditMyLoanOpenInfo list that starts empty
 * but may be set to null.
 */
package com.garranix.garranix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditMyLoanOpen(
    var LOANCNT: String?,
    var LOANAMT: String?,
    var LOANOPENLIST: ArrayList<CreditMyLoanOpenInfo>? = ArrayList()
) : Parcelable
