/*
 * One winner entry, whose JSON "id" fills regTime.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

data class Winner(
    @SerializedName("nickname")
    val nickname: String,

    @SerializedName("point")
    val point: Long,

    @SerializedName("owner")
    val owner: String,

    @SerializedName("createdDay")
    val createdDay: String,

    @SerializedName("id")
    val regTime: Long,

    var content: String
)
