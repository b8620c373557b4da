/*
 * Carries a credit lookup reply between Android components as a Parcelable, with status text
 * fields and three nested sections that may be null.
 */
package com.garranix.garranix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every nested section type must also be Parcelable for the generated code to write it.
 */
@Parcelize
data class CreditInfoResult(
    var RESULT: String,
    var ERRMSG: String,
    var ERRDOC: String,
    var ECODE: String,
    var ETRACK: String,
    var OTHERINFO: CreditOtherInfo?, // 내정보 기타 사항
    var RECENTINFO: CreditRecentInfo?, // 내신용 요약
    var MYCREDITPRT: CreditMyCreditPresent?
) : Parcelable
