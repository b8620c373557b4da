/*
 * Response extending ErrorResult whose required result field holds one Point.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

data class RulletteResult (
    @SerializedName("result")
    val result:Point
):ErrorResult()
