/*
 * Compares two snapshots of medicine-history records for DiffUtil. Two positions count as the same
 * record when their hashCode properties match, and as unchanged when the records are equal by ==.
 */
package com.garranix.garranix.ui.menu_health.medicine

import androidx.recyclerview.widget.DiffUtil

import com.garranix.garranix.model.health.MedicineHistoryInfo

class DiffUtilCallback(
    private val oldList: ArrayList<MedicineHistoryInfo>,
    private val newList: ArrayList<MedicineHistoryInfo>
): DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // hashCode here is a property of the model, not the hashCode() method; records with the
        // same value are treated as one item that may have moved or changed.
        return oldList[oldItemPosition].hashCode == newList[newItemPosition].hashCode
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // DiffUtil only asks this for pairs already accepted by areItemsTheSame; == goes through
        // the model's equals.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
