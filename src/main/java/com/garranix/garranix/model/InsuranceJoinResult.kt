/*
 * Groups a required RESULT string, three nullable error fields and nine required strings into one
 * Parcelable value.
 */
package com.garranix.garranix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceJoinResult(
    var RESULT: String,
    var ERRMSG: String?,
    var ECODE: String?,
    var ETRACK: String?,
    var dsim: String,
    var jumin: String,
    var phoneNum: String,
    var telecom: String,
    var gender: String,
    var foreign: String,
    var id: String,
    var pass: String
) : Parcelable
