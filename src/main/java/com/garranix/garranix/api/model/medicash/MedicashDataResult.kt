/*
 * Raw medicash fields from JSON; a null "show" lets the mapper fall back to checking whether the
 * amount is non-zero.
 */
package com.garranix.garranix.api.model.medicash

import com.google.gson.annotations.SerializedName

data class MedicashDataResult(
    @SerializedName("show") val canShowMedicash: Boolean? = null,
    @SerializedName("medicash") val medicashAmount: Int = 0
)
