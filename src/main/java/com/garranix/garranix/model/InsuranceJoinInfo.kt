package com.garranix.garranix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
회원 가입 정보 data class
 */

@Parcelize
data class InsuranceJoinInfo(
    var dsnm: String = "",
    var jumin: String = "",
    var phoneNum: String = "",
    var telecom: String = "",
    var gender: String = "",
    var foreign: String = "",
    var joinId: String = "",
    var joinPwd: String = "",
    var email: String = "",
    var authNum: String = ""
) : Parcelable
