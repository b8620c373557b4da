/*
 * Carries one institution's delinquency entry; its registration month, expected repayment date and
 * amounts are all nullable strings, never parsed here.
 */
package com.garranix.garranix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditOverEXT (
    var CORPNAME : String?,     //기관명
    var OVEREXTDATE : String? , //연체등록연월
    var  OVEREXTREPAY : String? ,   //연체상환예정일
    var  REPAYAMT : String? ,       //현재상환금액
    var  OVEREXTBAL : String?      //현재연체잔액
) : Parcelable
