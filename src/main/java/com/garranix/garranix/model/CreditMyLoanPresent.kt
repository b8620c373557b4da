/*
 * Pairs one CreditMyLoanOpen with one CreditMyLoanUse, either of which may be null, and both nest
 * inside its Parcel.
 */
package com.garranix.garranix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditMyLoanPresent(
    var LOANOPEN: CreditMyLoanOpen?,
    var LOANUSE: CreditMyLoanUse?
) : Parcelable
