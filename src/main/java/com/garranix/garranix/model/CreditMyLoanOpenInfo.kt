/*
 * Holds five nullable String fields as raw text, with no parsing; @Parcelize generates the Parcel
 * code.
 */
package com.garranix.garranix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditMyLoanOpenInfo(
    var BANKNAME: String?,
    var OPENDATE: String?,
    var CLOSEDATE: String?,
    var CONTAMT: String?,
    var LOANAMT: String?
) : Parcelable
