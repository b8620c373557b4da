/*
 * Holds one nullable integer code that Gson maps between key OLIG_PROTE_CD and property SEX.
 */
package com.garranix.garranix.model.checkup

import com.google.gson.annotations.SerializedName

data class UrineTest(
        @SerializedName("OLIG_PROTE_CD")
        var SEX: Int?)
