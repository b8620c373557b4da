/*
 * Holds a user's account record as Gson reads it from JSON, with each property bound to its key by
 * its @SerializedName annotation.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

/**
 * Two properties are named differently from their keys: isAgreePrivacyInfo reads
 * privacyInformationAgreed, and isAgreeSensitiveInfo reads sensitiveInformationAgreed and is a
 * val, so it cannot be reassigned after parsing. Gson sets fields by reflection, so a key missing
 * from the JSON can leave a non-null type such as nickname holding null. Only adId and the two
 * agreement flags are declared nullable.
 */
data class UserInfo(
    @SerializedName("id") var id: String,
    @SerializedName("adId") var adId: String?,
    @SerializedName("nickname") var nickname: String,
    @SerializedName("email") var email: String,
    @SerializedName("createdAt") var createdAt: Long,
    @SerializedName("point") var point: Int,
    @SerializedName("profileUrl") var profileUrl: String,
    @SerializedName("gender") var gender: String,
    @SerializedName("birth") var birth: String,
    @SerializedName("code") var code: String,
    @SerializedName("abuser") var abuser: Boolean,
    @SerializedName("authPhone") var authPhone: Boolean,
    @SerializedName("passAuth") var passAuth: Boolean,
    @SerializedName("eventShow") var eventShow: Boolean,
    @SerializedName("couponCount") var couponCount: Int,
    @SerializedName("pushId") var pushId: String,
    @SerializedName("remainPoint") var remainPoint: Int,
    @SerializedName("rulletteRemainCnt") var rulletteRemainCnt: Int,
    @SerializedName("kcbRegCode") var kcbRegCode: String,
    @SerializedName("kcbBirth") var kcbBirth: String,
    @SerializedName("kcbName") var kcbName: String,
    @SerializedName("kcbGender") var kcbGender: Int,
    @SerializedName("kcbDI") var kcbDI: String,
    @SerializedName("kcbAuth") var kcbAuth: Int,
    @SerializedName("kcbCellPhone") var kcbCellPhone: String,
    @SerializedName("privacyInformationAgreed") var isAgreePrivacyInfo: Boolean?,
    @SerializedName("sensitiveInformationAgreed") val isAgreeSensitiveInfo: Boolean?
)
