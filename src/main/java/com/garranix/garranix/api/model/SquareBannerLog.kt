/*
 * Banner log body with mutable, nullable id and type strings.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

data class SquareBannerLog (
    @SerializedName("id")
    var id: String?,
    @SerializedName("type")
    var type: String?
)
