/*
 * Combines a CreditMyOverInfo and a CreditMyOverOtherInfo, both nullable, into one Parcelable
 * object.
 */
package com.garranix.garranix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditMyOverPresent(
    var OVERINFO: CreditMyOverInfo?,
    var OTHEROVER: CreditMyOverOtherInfo?
) : Parcelable
