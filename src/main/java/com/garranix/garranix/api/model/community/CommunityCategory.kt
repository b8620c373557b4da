/*
 * Gson-mapped community category carrying its id, name, link, type and sort order.
 */
package com.garranix.garranix.api.model.community

import com.garranix.garranix.api.model.ErrorResult
import com.google.gson.annotations.SerializedName

data class CommunityCategory(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("link") val link: String,
    @SerializedName("type") val type: String,
    @SerializedName("order") val order: Int,
    var selected: Boolean = false
) : ErrorResult()
