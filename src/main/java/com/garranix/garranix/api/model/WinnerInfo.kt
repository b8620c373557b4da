/*
 * Winner profile and entry fields, returned with ErrorResult's inherited fields.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also creates a no-argument constructor, and keys
 * missing from the JSON keep null or 0.
 */
data class WinnerInfo(
    @SerializedName("owner")
    val owner: String? = null,

    @SerializedName("nickname")
    val nickname: String? = null,

    @SerializedName("profileUrl")
    val profileUrl: String? = null,

    @SerializedName("gender")
    val gender: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("point")
    val point: Int = 0,

    @SerializedName("imageUrl")
    val imageUrl: String? = null,

    @SerializedName("created")
    val created: String? = null

) : ErrorResult()
