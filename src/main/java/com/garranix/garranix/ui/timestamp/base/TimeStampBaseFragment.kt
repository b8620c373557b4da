/*
 * Base for timestamp screens that pass the selected date, current time, step count and a start-tab
 * flag through fragment arguments. getTimeStampBundle writes them, with the dates stored as
 * DateTime strings, and initData reads them back in onViewCreated before the subclass's
 * observeTimeStampLiveData runs, so observers see the restored values. The activity callback is
 * injected separately and may stay null.
 */
package com.garranix.garranix.ui.timestamp.base

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.garranix.garranix.ui.timestamp.main.TimeStampActivityCallback
import com.garranix.garranix.utils.CLog

import org.joda.time.DateTime

abstract class TimeStampBaseFragment: Fragment() {
    companion object {
        const val ARG_STEPS = "ARG_STEPS"
        const val ARG_CURRENT_TIME = "ARG_CURRENT_TIME"
        const val ARG_SELECTED_DATE = "ARG_SELECTED_DATE"
        const val ARG_IS_START_TAB = "ARG_IS_START_TAB"
    }

    /**
     * Stays 0 without arguments, but becomes -1 when arguments exist and lack the key.
     */
    protected var steps: Int = 0

    protected var selectedDate: DateTime = DateTime.now()
    protected var currentTime: DateTime = DateTime.now()

    protected var timeStampActivityCallback: TimeStampActivityCallback? = null

    protected var isStartTab: Boolean = false

    fun initTimeStampActivityCallback(timeStampActivityCallback: TimeStampActivityCallback?) {
        this.timeStampActivityCallback = timeStampActivityCallback
    }

    protected fun getTimeStampBundle(selectedDate: DateTime, currentTime: DateTime, steps: Int, isStartTab: Boolean): Bundle {
        return Bundle().apply {
            putString(ARG_SELECTED_DATE, selectedDate.toString())
            putString(ARG_CURRENT_TIME, currentTime.toString())
            putInt(ARG_STEPS, steps)
            putBoolean(ARG_IS_START_TAB, isStartTab)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initData()
        observeTimeStampLiveData()
    }

    open fun initData() {
        try {
            arguments?.let {
                // Fields are read in order inside one try, so a parse failure here leaves the
                // later fields at their earlier values, and the exception is only logged.
                selectedDate = DateTime.parse(it.getString(ARG_SELECTED_DATE))
                currentTime = DateTime.parse(it.getString(ARG_CURRENT_TIME))
                steps = it.getInt(ARG_STEPS, -1)
                isStartTab = it.getBoolean(ARG_IS_START_TAB, false)
            }
        } catch (e: Exception) {
           CLog.e(e.message.toString())
        }
    }

    abstract fun observeTimeStampLiveData()
}
