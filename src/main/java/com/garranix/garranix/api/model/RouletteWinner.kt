/*
 * Winners response extending ErrorResult; result is a nullable WinnerInfo list.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class RouletteWinner (
    @SerializedName("result")
    val result:ArrayList<WinnerInfo>? = null
):ErrorResult()
