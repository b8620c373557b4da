/*
 * Pairs two String fields in a Parcelable data class, with Parcel code generated by @Parcelize.
 */
package com.garranix.garranix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsurancePaymentInfo(var SANGPUMMYUNG: String, var NAPIPBOHUMRYO:String) :
    Parcelable
