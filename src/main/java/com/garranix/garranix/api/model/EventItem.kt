/*
 * One event entry with a price, image URL and description, all required, mutable properties.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

data class EventItem(
    @SerializedName("price")
    var price: Long,
    @SerializedName("imageUrl")
    var imageUrl: String,
    @SerializedName("description")
    var description: String
)
