/*
 * Holds two nullable strings that Gson reads from the JSON keys treat and jinds.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

data class MedicineData (
		@SerializedName("treat") var treat: String?,
		@SerializedName("jinds") var jinds: String?
)
