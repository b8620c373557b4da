/*
 * Handles the alarm set by ForegroundAlarmUtil: it starts the foreground service through
 * startGarranixForeground, then calls start() to arm the next hourly alarm. It does neither when
 * the context is null.
 */
package com.garranix.garranix.v2.service.foreground.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.garranix.garranix.utils.startGarranixForeground
import com.garranix.garranix.v2.service.foreground.alarm.ForegroundAlarmUtil

class ForegroundServiceBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null) {
            context.startGarranixForeground()
            ForegroundAlarmUtil(context).start()
        }
    }
}
