/*
 * Bundles four nullable credit sections into one Parcelable object, so the whole set can pass
 * between Android components.
 */
package com.garranix.garranix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditMyCreditPresent(
    // 신용카드
    var CARDPRT: CreditMyCardPresent?,
    // 대출
    var LOANPRT: CreditMyLoanPresent?,
    // 연체정보
    var OVERPRT: CreditMyOverPresent?,
    // 연대보증
    var JOINTPRT: CreditMyJoinPresent?,
) : Parcelable
