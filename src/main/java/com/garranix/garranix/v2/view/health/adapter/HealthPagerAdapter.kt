/*
 * The adapter supplies the two health pages: position 0 is checkup and any other position is
 * medicine. Each page is a data fragment when data exists, otherwise an explanation fragment.
 * Checkup results are turned back into a list of JSON strings for the bundle, while the medicine
 * object goes into the bundle directly.
 */
package com.garranix.garranix.v2.view.health.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garranix.garranix.model.checkup.CheckupResult
import com.garranix.garranix.model.health.MedicineHistoryResult
import com.garranix.garranix.v2.view.health.checkup.CheckupExplainFragment
import com.garranix.garranix.v2.view.health.checkup.CheckupFragment
import com.garranix.garranix.v2.view.health.medicine.MedicineExplainFragment
import com.garranix.garranix.v2.view.health.medicine.MedicineFragment
import com.google.gson.Gson

class HealthPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val medicineInfo: MedicineHistoryResult?,
    private val checkupInfo: ArrayList<CheckupResult>?,
) : FragmentStateAdapter(fm, lifecycle) {

    /**
     * A fixed count of two keeps positions in line with the activity's TAB_CHECKUP and
     * TAB_MEDICINE.
     */
    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment =
        when (position) {
            TYPE_FIRST_VIEW -> {
                // A null list and an empty list both lead to the explanation page.
                if (checkupInfo.isNullOrEmpty()) {
                    CheckupExplainFragment.newInstance()
                } else {
                    val packData = arrayListOf<String>()
                    // The smart cast to non-null holds here because the property is a private val
                    // checked just above.
                    checkupInfo.forEach {
                        packData.add(Gson().toJson(it))
                    }

                    CheckupFragment.newInstance(
                        bundleOf(
                            "checkupInfo" to packData,
                        )
                    )
                }
            }

            else -> {
                if (medicineInfo != null) {
                    // bundleOf throws IllegalArgumentException unless the value's type is one a
                    // Bundle accepts, such as Serializable or Parcelable.
                    MedicineFragment.newInstance(
                        bundleOf(
                            "medicineInfo" to medicineInfo,
                        )
                    )
                } else {
                    MedicineExplainFragment.newInstance()
                }
            }
        }

    companion object {
        /**
         * This equals the activity's TAB_CHECKUP (0), so the checkup label and the checkup page
         * share a position.
         */
        const val TYPE_FIRST_VIEW = 0
    }
}
