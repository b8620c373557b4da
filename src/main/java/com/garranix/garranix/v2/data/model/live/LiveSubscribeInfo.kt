/*
 * Gson-mapped record pairing an id with whether its alarm is on.
 */
package com.garranix.garranix.v2.data.model.live

import com.google.gson.annotations.SerializedName

data class LiveSubscribeInfo(
	@SerializedName("id")
	var id: String?,
	@SerializedName("isAlarmOn")
	var isAlarmOn: Boolean?
)
