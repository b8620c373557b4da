/*
 * Gson model holding a single nullable integer code, null when absent.
 */
package com.garranix.garranix.model.checkup

import com.google.gson.annotations.SerializedName

data class Drink(
    @SerializedName("DRNK_HABIT_RSPS_CD")
    var DRNK_HABIT_RSPS_CD: Int?
)
