/*
 * Has the same shape as CreditMyLoanOpen, but its list holds CreditMyLoanUseInfo entries; the list
 * starts empty and is nullable.
 */
package com.garranix.garranix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditMyLoanUse(
    var LOANCNT: String?,
    var LOANAMT: String?,
    var LOANUSELIST: ArrayList<CreditMyLoanUseInfo>? = ArrayList()
) : Parcelable
