/*
 * Gson-mapped response model that holds a single WResult parsed from the "result" key.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

data class WinnersResult(@SerializedName("result") val result: WResult):ErrorResult()
