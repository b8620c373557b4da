package com.garranix.garranix.model.checkup

import com.google.gson.annotations.SerializedName

/**
 * Each field is a weekly frequency ID, and is null when its key is absent.
 */
data class Exercise(
    @SerializedName("MOV20_WEK_FREQ_ID")
    var MOV20_WEK_FREQ_ID: Int?,       // 고강도운동을 주 몇회 하는지
    @SerializedName("WLK30_WEK_FREQ_ID")
    var WLK30_WEK_FREQ_ID: Int?, // 걷기 주 몇회하는지
    @SerializedName("MOV30_WEK_FREQ_ID")
    var MOV30_WEK_FREQ_ID: Int?,       //  주 몇회 빈도
)
