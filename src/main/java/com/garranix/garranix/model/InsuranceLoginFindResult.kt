package com.garranix.garranix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * RESULT must be non-null; ERRMSG, ECODE and ETRACK may be null.
 */
@Parcelize
data class InsuranceLoginFindResult(
    var RESULT: String,
    var ERRMSG: String?,   // 에러 메시지
    var ECODE: String?,      // 에러 코드
    var ETRACK: String?   //  에러당시 트랙정보
) : Parcelable
