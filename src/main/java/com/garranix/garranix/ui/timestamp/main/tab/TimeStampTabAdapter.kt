/*
 * Supplies the two ViewPager2 pages of the time-stamp screen: the camera at position 0 and the
 * gallery at position 1. Both pages get the same date, time and step count. startTabPosition
 * decides which page is told it is the start tab.
 */
package com.garranix.garranix.ui.timestamp.main.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import org.joda.time.DateTime

class TimeStampTabAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val selectedDate: DateTime,
    private val currentTime: DateTime,
    private val steps: Int,
    private val startTabPosition: Int,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    companion object {
        const val TAB_CAMERA = 0
        const val TAB_GALLERY = 1
        const val TOTAL_COUNT = 2
    }

    override fun getItemCount() = TOTAL_COUNT

    /**
     * Any position other than TAB_CAMERA gives the gallery page. For example, with
     * startTabPosition 1 the gallery gets isStartTab true and the camera gets false.
     */
    override fun createFragment(position: Int): Fragment {
        return if (position == TAB_CAMERA)
            TimeStampCameraFragment.newInstance(
                selectedDate,
                currentTime,
                steps,
                startTabPosition == position
            )
        else
            TimeStampGalleryFragment.newInstance(
                selectedDate,
                currentTime,
                steps,
                startTabPosition == position
            )
    }
}
