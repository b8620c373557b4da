/*
 * Sorts MedicineHistoryInfo items by TREATDATE in descending order, with nulls last; any other
 * element type fails the cast.
 */
package com.garranix.garranix.ui.menu_health

import com.garranix.garranix.model.health.MedicineHistoryInfo

class TreatDateDescendingComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        val first = o1 as MedicineHistoryInfo
        val second = o2 as MedicineHistoryInfo

        val a = first.TREATDATE
        val b = second.TREATDATE

        return compareValues(b, a)
    }
}
