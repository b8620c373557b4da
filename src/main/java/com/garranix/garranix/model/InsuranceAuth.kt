/*
 * Mutable string fields for insurance authentication, each defaulting to empty.
 */
package com.garranix.garranix.model

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Parcelize generates the Parcelable code, so instances can be passed through Intents or Bundles.
 */
@Parcelize
data class InsuranceAuth(
    var dsnm: String = "",
    var jumin: String = "",
    var phoneNum: String = "",
    var telecom: String = "",
    var gender: String = "",
    var foreign: String = "",
    var email: String = "",
    var id: String = "",
    var pass: String = ""
) : Parcelable
