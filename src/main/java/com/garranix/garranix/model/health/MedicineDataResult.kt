/*
 * Pairs two history results, and Parcelize generates the code that parcels them.
 */
package com.garranix.garranix.model.health

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MedicineDataResult(
    var medication: MedicineHistoryResult? = null,
    var history: MedicineHistoryResult? = null
) : Parcelable
