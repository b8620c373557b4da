/*
 * Answers the retention alarm broadcast by re-arming the roulette alarm and, if the user's
 * lucky-cash setting is on, posting a notification that opens MainActivity with
 * EXTRA_NOTI_RETENTION set. onReceive saves its context and intent in lateinit fields before it
 * dispatches on the action. showRetentionNotification reads those fields, so it must only run
 * after onReceive has assigned them.
 */
package com.garranix.garranix.base

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.main.presentation.view.MainActivity
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.getPendingIntentFlag
import com.garranix.garranix.utils.notification.NotificationChannelData
import com.garranix.garranix.utils.notification.NotificationData
import com.garranix.garranix.utils.notification.NotificationUtils

class LocalPushBroadcastReceiver : BroadcastReceiver() {

    private lateinit var context: Context
    private lateinit var intent: Intent

    private fun showRetentionNotification() {
        // The alarm is re-armed before the preference check, so it keeps being scheduled even
        // while these notifications are switched off.
        Utils.setRouletteAlarm(context, true)

        // If the setting has never been saved, it counts as enabled.
        val retentionPushEnabled = PrefUtils.getPreferences().getBoolean("PREF_NOTI_LUCKYCASH_ENABLED", true)

        if (retentionPushEnabled) {
            val noti = Intent(context, MainActivity::class.java).apply {
                putExtra("EXTRA_NOTI_RETENTION", true)
            }

            // Request code 727 differs from every code FCMService uses, so this PendingIntent
            // never takes on extras from push notifications.
            val pendingIntent = PendingIntent.getActivity(context, 727, noti, getPendingIntentFlag(PendingIntent.FLAG_UPDATE_CURRENT))

            GarranixApp.fireBaseEvent("\ud589\uc6b4\ub8f0\ub81b_\ud478\uc2dc_\ubc1c\uc1a1_AOS")

            val title = context.getString(R.string.s_noti_retention_title)
            val body = context.getString(R.string.s_noti_retention_content)

            NotificationUtils.sendNotification(context, NotificationChannelData.LuckyCash, NotificationData.LuckyCash(title, body, pendingIntent))
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        this@LocalPushBroadcastReceiver.context = context
        this@LocalPushBroadcastReceiver.intent = intent

        // Broadcasts with any other action are ignored.
        when (intent.action) {
            "garranix.intent.action.RETENTION" -> {
                showRetentionNotification()
            }
        }
    }
}
