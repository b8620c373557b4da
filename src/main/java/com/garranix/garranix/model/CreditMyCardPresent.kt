/*
 * Groups nullable card-open and card-use sections into one Parcelable value.
 */
package com.garranix.garranix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditMyCardPresent(
    var CARDOPEN: CreditMyCardOpen?,
    var CARDUSE: CreditMyCardUse?,
) : Parcelable
