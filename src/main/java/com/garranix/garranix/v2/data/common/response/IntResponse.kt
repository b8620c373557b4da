/*
 * Gson-parsed body with a nullable integer result, plus whatever ErrorResult supplies.
 */
package com.garranix.garranix.v2.data.common.response

import com.garranix.garranix.api.model.ErrorResult
import com.google.gson.annotations.SerializedName

data class IntResponse(
    @SerializedName("result")
    var result: Int? = null
) : ErrorResult()
