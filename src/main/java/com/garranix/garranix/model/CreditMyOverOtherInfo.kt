/*
 * Carries three nullable strings and a nullable CreditMyOverOther; with no defaults, callers must
 * pass all four.
 */
package com.garranix.garranix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditMyOverOtherInfo(
    var OTHERDEFAULT: String?,
    var OTHEROPENINFO: String?,
    var OTHERFINDISORDER: String?,
    var OTHER: CreditMyOverOther?,
) : Parcelable
