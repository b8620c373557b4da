/*
 * Sorts MedicineHistoryInfo items by JINDATE in descending order by swapping the compareValues
 * arguments, so nulls come last.
 */
package com.garranix.garranix.ui.menu_health

import com.garranix.garranix.model.health.MedicineHistoryInfo

class JinDateDescendingComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val first = o1 as MedicineHistoryInfo
        val second = o2 as MedicineHistoryInfo

        val a = first.JINDATE
        val b = second.JINDATE

        return compareValues(b, a)
    }
}
