/*
 * Forwards the system date-change broadcast to a single registered listener. Other actions are
 * ignored, and a broadcast that arrives before any listener is set is dropped.
 */
package com.garranix.garranix.step.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class DateChangeBroadcastReceiver: BroadcastReceiver() {
    private var dateChangedListener: OnDateChangedListener? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            Intent.ACTION_DATE_CHANGED -> {
                dateChangedListener?.onDateChanged()
            }
            else -> {}
        }
    }

    /**
     * Replaces any earlier listener, since only one is held at a time.
     */
    fun setOnDateChangedListener(onDateChangedListener: OnDateChangedListener){
        dateChangedListener = onDateChangedListener
    }

    interface OnDateChangedListener{
        fun onDateChanged()
    }
}
