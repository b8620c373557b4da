/*
 * Immutable description and image URL, read by Gson from same-named JSON fields.
 */
package com.garranix.garranix.model.cpq.domain

import com.google.gson.annotations.SerializedName

data class ParticipationMethod(
    @SerializedName("description")
    val description: String,
    @SerializedName("imageUrl")
    val imageUrl: String
)
