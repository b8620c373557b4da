/*
 * When the steps alarm fires, posts a ForegroundDestroy notification on the Foreground channel.
 * The notification uses the app name and the s_foreground_state_destroy_desc text, and tapping it
 * opens MainActivity. The receiver then re-arms StepsNotificationAlarm with a day count of 1.
 */
package com.garranix.garranix.v2.service.foreground.receiver

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.garranix.garranix.R
import com.garranix.garranix.main.presentation.view.MainActivity
import com.garranix.garranix.utils.getPendingIntentFlag
import com.garranix.garranix.utils.notification.NotificationChannelData
import com.garranix.garranix.utils.notification.NotificationData
import com.garranix.garranix.utils.notification.NotificationUtils
import com.garranix.garranix.v2.service.foreground.alarm.StepsNotificationAlarm

class StepsNotificationReceiver : BroadcastReceiver() {
    private fun showDestroyNotification(context: Context) {
        val title = context.getString(R.string.app_name)
        val content = context.getString(R.string.s_foreground_state_destroy_desc)
        // Request code 738 sets this PendingIntent apart from other MainActivity PendingIntents
        // that use a different code.
        val splashIntent = Intent(context, MainActivity::class.java)
        // FLAG_ONE_SHOT lets this PendingIntent be sent only once; tapping opens MainActivity (the splash).
        val splash = PendingIntent.getActivity(
            context, 738, splashIntent,
            PendingIntent.FLAG_ONE_SHOT.getPendingIntentFlag()
        )

        NotificationUtils.sendNotification(
            context, NotificationChannelData.Foreground,
            NotificationData.ForegroundDestroy(title, content, splash)
        )
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null) {
            showDestroyNotification(context)
            val alarmUtil = StepsNotificationAlarm(context)
            // Any pending request-code-9999 alarm is cleared before start(1) schedules the next
            // one, so only that new one remains.
            alarmUtil.cancel()
            // The day count of 1 goes to getTriggerDays, so each firing schedules the next one on
            // the same day-count basis.
            alarmUtil.start(1)
        }
    }
}
