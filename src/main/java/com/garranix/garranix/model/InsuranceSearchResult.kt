package com.garranix.garranix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize handles only the constructor properties, so each list element type must itself be
 * Parcelable.
 */
@Parcelize
data class InsuranceSearchResult(
    var RESULT: String = "", //결과
    var ERRMSG: String? = "", //에러메시지
    var ECODE: String? = "", // 에러코드
    var ETRACK: String? = "", // 에러 추적 코드
    var YUHYOBOHUM: String = "", //유효보험계약건수
    var SILHYOBOHUM: String = "", //실효보험계약건수
    var NONYUHYOBOHUM: String = "", //비유효보험계약건수
    var BONINGYEYAK: String = "", //본인보험계약건수
    var TAINGYEYAK: String = "", //타인보험계약건수
    var HYEONJAEYEONRYEONG: String = "", //현재연령
    var SEONGBYEOL: String = "", //성별
    var BOHUMRYONAPBU: ArrayList<InsurancePaymentInfo> = ArrayList(), //보험료 납부
    var JANYEOBOJANGGIGAN: ArrayList<InsuranceWarrantyInfo> = ArrayList(), //보험 잔여 보장기간
    var JLIST: ArrayList<InsuranceListInfo> = ArrayList(), //보험계약 리스트
    var BLIST: ArrayList<InsuranceFixedStatisticsInfo> = ArrayList(), //보험 일반정형통계

    var SLIST: ArrayList<InsuranceListInfo> = ArrayList(), //보험계약 리스트
    var TLIST: ArrayList<InsuranceLossStatisticsInfo> = ArrayList(), //손해보험 일반정형통계
    var PLIST: ArrayList<InsuranceLossPaymentInfo> = ArrayList() // 손해보험 보험금지급

) : Parcelable {

    /**
     * Declared outside the constructor, so Parcelize does not write it and equals, hashCode and
     * copy ignore it; after unparceling it is true again.
     */
    var isSuccess : Boolean = true
}
