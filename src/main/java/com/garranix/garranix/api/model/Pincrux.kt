/*
 * Maps a Gson-parsed object whose fields are all strings, so counts such as ad_cnt and ad_coin
 * need parsing before any arithmetic.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

data class Pincrux(
    @SerializedName("status")
    val status: String,
    @SerializedName("pubkey")
    val pubkey: String,
    @SerializedName("usrkey")
    val usrkey: String,
    @SerializedName("adv_id")
    val advId: String,
    @SerializedName("ad_cnt")
    val adCnt: String,
    @SerializedName("ad_coin")
    val adCoin: String
)
