/*
 * Pairs a view that shows toasts, a loading state and a day's step count with a presenter that
 * receives that view and context and looks up steps by date.
 */
package com.garranix.garranix.ui.timestamp.main

import android.content.Context
import org.joda.time.DateTime

interface TimeStampContract {

    interface View {
        fun showToast(msg: String)

        fun showLoadingView()

        fun hideLoadingView()

        fun onStepData(steps: Int, date: DateTime)
    }

    interface Presenter {
        fun attachView(view: View?)

        fun attachContext(context: Context?)

        fun getStepByDate(date: DateTime)
    }
}
