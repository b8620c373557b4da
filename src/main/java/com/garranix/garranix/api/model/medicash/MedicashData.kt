/*
 * Holds whether medicash may be shown and how much there is, and reads the point page title from
 * app strings on each access, choosing the medicash title when the flag is true.
 */
package com.garranix.garranix.api.model.medicash

import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp

data class MedicashData(
    val canShowMedicash: Boolean,
    val medicashAmount: Int
) {
    val pointPageTitle: String
        get() = GarranixApp.string(if (canShowMedicash) R.string.s_point_medicash_title else R.string.s_point_title)
}
