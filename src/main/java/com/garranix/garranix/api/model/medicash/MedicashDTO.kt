/*
 * Wraps the medicash payload, which Gson reads from the JSON "result" object.
 */
package com.garranix.garranix.api.model.medicash

import com.google.gson.annotations.SerializedName

data class MedicashDTO(
    @SerializedName("result") val result: MedicashDataResult
)
