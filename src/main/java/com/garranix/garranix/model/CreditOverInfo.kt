/*
 * Carries one credit record entry, with its content, disclosure and registration dates and
 * institution, all as nullable text.
 */
package com.garranix.garranix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditOverInfo(
    var CONTENT : String?,       //내용
    var INFOPUBLIC : String?,  //공개일자
    var INFOREGISTDATE : String? ,//등록일자
    var COLLECTOR : String?    //기관명
) : Parcelable
