/*
 * Schedules and cancels a broadcast to StepsNotificationReceiver a given number of days ahead.
 * Both paths use request code 9999 and the same intent, so cancel() matches the PendingIntent that
 * start() registered. The receiver cancels the alarm and restarts it with a day count of 1 each
 * time it fires.
 */
package com.garranix.garranix.v2.service.foreground.alarm

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.getPendingIntentFlag
import com.garranix.garranix.utils.setAlarm
import com.garranix.garranix.v2.base.alarm.BaseAlarmManager
import com.garranix.garranix.v2.service.foreground.receiver.StepsNotificationReceiver
import com.brilalio.core.util.Utils

class StepsNotificationAlarm(
    private var context: Context?
) : BaseAlarmManager() {

    private var triggerDay: Int = 0
    private fun getIntent(): Intent {
        return Intent(context, StepsNotificationReceiver::class.java)
    }

    fun cancel(){
        with(context ?: return){
            // The PendingIntent is rebuilt with the same code, intent and flags so that it matches
            // the one being cancelled.
            Utils.run { alarmManager }.cancel(PendingIntent.getBroadcast(context, 9999,getIntent(),PendingIntent.FLAG_UPDATE_CURRENT.getPendingIntentFlag()))
        }
    }

    fun start(triggerDay: Int) {
            this.triggerDay = triggerDay
            // This logs before the context null check, so a call with no context still leaves a
            // trace.
            CLog.e(
                "FOREGROUND_SERVICE",
                "ALARM $triggerDay ${context != null}"
            )
            val context = context ?: return
            val pendingIntent = PendingIntent.getBroadcast(
                context,9999,getIntent(),PendingIntent.FLAG_UPDATE_CURRENT.getPendingIntentFlag()
            )
            // BaseAlarmManager's getTriggerDays turns the day count into the time passed to
            // setAlarm.
            val triggerAt = getTriggerDays(triggerDay)
            pendingIntent.setAlarm(triggerAt)
    }

    companion object
}
