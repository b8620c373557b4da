/*
 * Holds general checkup values that Gson maps to and from the JSON keys named in each annotation;
 * any may be null.
 */
package com.garranix.garranix.model.checkup

import com.google.gson.annotations.SerializedName

data class General(
        @SerializedName("T")
        var time: String?,
        @SerializedName("SEX")
        var SEX: Int?,
        @SerializedName("DFAB_PTN_CD")
        var DFAB_PTN_CD: Int?,
        @SerializedName("AGE")
        var AGE: Int?)
