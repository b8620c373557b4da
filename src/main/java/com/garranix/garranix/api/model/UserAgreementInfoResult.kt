/*
 * Holds three consent flags that Gson parses, mapping the server's JSON field names onto these
 * properties.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

/**
 * Each flag is nullable, so callers must handle null separately from false.
 */
data class UserAgreementInfoResult(
    @SerializedName("privacyInformationAgreed")
    val isAgreePrivacyInfo: Boolean?,
    @SerializedName("sensitiveInformationAgreed")
    val isAgreeSensitiveInfo: Boolean?,
    @SerializedName("healthServiceAgreed")
    val isAgreeHealthService: Boolean?
)
