/*
 * Maps five family-history answers from JSON into nullable Booleans through Gson's @SerializedName
 * keys.
 */
package com.garranix.garranix.model.checkup

import com.google.gson.annotations.SerializedName

/**
 * Null means the key was missing or null in the JSON, which callers must tell apart from false.
 */
data class FamilyHistory(
    @SerializedName("FMLY_DIABML_PATIEN_YN")
    var FMLY_DIABML_PATIEN_YN: Boolean?,   // 당뇨
    @SerializedName("FMLY_HPRTS_PATIEN_YN")
    var FMLY_HPRTS_PATIEN_YN: Boolean?,        // 고혈압
    @SerializedName("FMLY_APOP_PATIEN_YN")
    var FMLY_APOP_PATIEN_YN: Boolean?,        // 뇌졸중
    @SerializedName("FMLY_HDISE_PATIEN_YN")
    var FMLY_HDISE_PATIEN_YN: Boolean?,    // 심근경색
    @SerializedName("FMLY_CANCER_PATIEN_YN")
    var FMLY_CANCER_PATIEN_YN: Boolean?     // 암
)
