/*
 * Holds seven past-history flags that Gson maps to and from the JSON keys named in each
 * annotation.
 */
package com.garranix.garranix.model.checkup

import com.google.gson.annotations.SerializedName

/**
 * Every flag is a nullable Boolean, so each key carries JSON true or false, and a missing key
 * leaves its property null.
 */
data class PastHistory(
        @SerializedName("HCHK_ETCDSE_PMH_YN")
        var HCHK_ETCDSE_PMH_YN: Boolean?,
        @SerializedName("HCHK_PHSS_PMH_YN")
        var HCHK_PHSS_PMH_YN: Boolean?,
        @SerializedName("HCHK_HDISE_PMH_YN")
        var HCHK_HDISE_PMH_YN: Boolean?,
        @SerializedName("HCHK_APOP_PMH_YN")
        var HCHK_APOP_PMH_YN: Boolean?,
        @SerializedName("HCHK_HPRTS_PMH_YN")
        var HCHK_HPRTS_PMH_YN: Boolean?,
        @SerializedName("HCHK_HPLPDM_PMH_YN")
        var HCHK_HPLPDM_PMH_YN: Boolean?,
        @SerializedName("HCHK_DIABML_PMH_YN")
        var HCHK_DIABML_PMH_YN: Boolean?)
