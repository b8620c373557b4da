package com.garranix.garranix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditCertInfo(
    var rstlCd: String?, //결과 코드 (성공여부)
    var name: String?, //이름
    var birthday: String?, //생일
    var gender: String?, //성별
    var di: String?, //DI
    var message: String?, //결과 메세지(실패시 이유)
    var phone: String?, //휴대폰번호
): Parcelable
