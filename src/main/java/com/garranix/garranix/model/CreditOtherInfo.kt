/*
 * Carries three nullable credit-score text values between Android components as a parcelable
 * record.
 */
package com.garranix.garranix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading code from the constructor properties, in
 * their declared order.
 */
@Parcelize
data class CreditOtherInfo (
    var MYGREDITGRD : String? ,     //나의코리아크레딧 등급
    var MYCREDITAVG : String? ,     //국내 신용평점 평균
    var MYCREDITPCT : String?

) : Parcelable
