/*
 * Gson model holding the share text from the JSON "description" field.
 */
package com.garranix.garranix.share.remote.model

import com.google.gson.annotations.SerializedName

data class TextToShareDTO(
    @SerializedName("description")
    val description: String
)
