/*
 * Carries one bank delinquency entry; its dates and amounts stay nullable strings, so any
 * arithmetic or date handling must parse them first.
 */
package com.garranix.garranix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditOver (
    var BANKNAME : String?,      //은행명
    var FIRSTOVERDATE : String? ,   //최초등록연월
    var FIRSTOVERAMT : String? ,    //최초연체금액
    var REPAYAMT : String? ,        //현재상환금액
    var OVERBAL : String?           //현재연체잔액
) : Parcelable
