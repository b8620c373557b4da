/*
 * Gson-mapped JSON envelope whose data object carries upper-case keys: error details and four
 * optional lists of checkup inquiries, results, references and medicine history. Error fields
 * exist both on the envelope (errCode, errMsg, result) and inside data (ECODE, ERRMSG, RESULT),
 * and each set is mapped separately.
 */
package com.garranix.garranix.api.model.simple_auth

import com.garranix.garranix.model.checkup.CheckupInquiry
import com.garranix.garranix.model.checkup.CheckupResult
import com.garranix.garranix.model.checkup.CheckupgReferece
import com.garranix.garranix.model.health.MedicineHistoryInfo
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class SimpleAuthCaptchaResult(
    @SerializedName("errCode") val errCode: String?,
    @SerializedName("errMsg") val errMsg: String?,
    @SerializedName("result") val result: String?,
    @SerializedName("data") val data: SimpleAuthCaptchaDetail
) {
    /**
     * Any list absent from the JSON stays null; incomeList and joinList are var, so only they can
     * be replaced after parsing while every other field stays fixed.
     */
    data class SimpleAuthCaptchaDetail(
        @SerializedName("ETRACK") val eTrack: String?,
        @SerializedName("ERRMSG") val errMsg: String?,
        @SerializedName("ECODE") val eCode: String?,
        @SerializedName("ERRDOC") val errDoc: String?,
        @SerializedName("CHECKUPLIST") val checkUpList: ArrayList<CheckupInquiry>?,
        @SerializedName("INCOMELIST") var incomeList: ArrayList<CheckupResult>?,
        @SerializedName("REFERECELIST") val refereceList: ArrayList<CheckupgReferece>?,
        @SerializedName("MEDICINELIST") val medicineList: ArrayList<MedicineHistoryInfo>?,
        @SerializedName("JOINLIST") var joinList: ArrayList<MedicineHistoryInfo>?,
        @SerializedName("RESULT") val result: String?
    )
}
