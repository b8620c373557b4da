/*
 * Keeps an hourly alarm that sends a broadcast to ForegroundServiceBroadcastReceiver, which starts
 * the foreground service and calls start() again, so the schedule renews itself. The next-trigger
 * time in the companion is shared by every instance in the process.
 */
package com.garranix.garranix.v2.service.foreground.alarm

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.garranix.garranix.utils.getPendingIntentFlag
import com.garranix.garranix.utils.setAlarm
import com.garranix.garranix.v2.base.alarm.BaseAlarmManager
import com.garranix.garranix.v2.service.foreground.receiver.ForegroundServiceBroadcastReceiver

class ForegroundAlarmUtil(
    private var context: Context?
) : BaseAlarmManager() {

    /**
     * With FLAG_NO_CREATE, getBroadcast returns null instead of creating an intent, so a non-null
     * result means a request-code-0 broadcast already exists.
     */
    private fun isAlarmSet(): Boolean =
        PendingIntent.getBroadcast(
            context, 0, Intent(context, ForegroundServiceBroadcastReceiver::class.java),
            PendingIntent.FLAG_NO_CREATE.getPendingIntentFlag()
        ) != null

    fun start() {
        val context = context?: return
        // Skipping when one is still pending keeps repeated start() calls from scheduling again.
        if (!isAlarmSet() || System.currentTimeMillis() >= nextTriggerAt) {
            // 60 * 60 * 1000L is 3,600,000 ms (one hour). A start at time T stores T+3,600,000, so
            // a call ten minutes later that finds the intent is skipped.
            nextTriggerAt = System.currentTimeMillis() + 60 * 60 * 1000L
            val pendingIntent = PendingIntent.getBroadcast(
                context, 0, Intent(context, ForegroundServiceBroadcastReceiver::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT.getPendingIntentFlag()
            )
            // BaseAlarmManager's getTriggerMinutes turns the 60 into the trigger time given to
            // setAlarm.
            val triggerAt = getTriggerMinutes(60)
            pendingIntent.setAlarm(triggerAt)
        }
    }

    companion object {
        private var nextTriggerAt = 0L
    }
}
