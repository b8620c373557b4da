/*
 * Gson-mapped record holding an id and whether it was granted.
 */
package com.garranix.garranix.v2.data.model.live

import com.google.gson.annotations.SerializedName

data class PinMoneyResult (
	@SerializedName("isGranted")
	var isGranted: Boolean?,
	@SerializedName("id")
	var id: String?
)
