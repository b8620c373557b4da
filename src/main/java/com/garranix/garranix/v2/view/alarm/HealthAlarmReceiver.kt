/*
 * Receives a broadcast carrying a serialized HealthAlarm and picks how to alert the user from the
 * screen state. When the device is interactive and unlocked, it posts a notification whose tap
 * opens HealthAlarmActivity. Otherwise it launches LockAlarmActivity directly and passes the alarm
 * along. On Android 12 and later that launch happens only with overlay permission; without it, no
 * activity is started.
 */
package com.garranix.garranix.v2.view.alarm

import android.app.KeyguardManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import com.garranix.garranix.R
import com.garranix.garranix.api.model.health_alarm.HealthAlarm
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.notification.NotificationChannelData
import com.garranix.garranix.utils.notification.NotificationData
import com.garranix.garranix.utils.notification.NotificationUtils
import com.garranix.garranix.v2.view.alarm.lock.LockAlarmActivity
import com.telvilia.ads.tools.strings

class HealthAlarmReceiver: BroadcastReceiver() {

    private fun showHealthAlarmNotification(context: Context, healthAlarm: HealthAlarm) {
        val intent = Intent(context, HealthAlarmActivity::class.java)
        // NEW_TASK is required when starting from a non-activity context, and CLEAR_TASK drops
        // whatever task the activity already had.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        // The fixed request code 0 and an intent with no extras mean every notification resolves
        // to the same PendingIntent.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent,
            PendingIntent.FLAG_IMMUTABLE)

        val contentTitle = GarranixApp.string(R.string.app_name)
        val name = PrefUtils.preferences.getString("PREF_USER_NAME", strings(R.string.s_common_customer)) as String
        // Falls back to a fixed literal when the alarm has no name.
        val healthName = healthAlarm.name ?: "약"
        val contentText = context.getString(R.string.s_health_alarm_push_content, name, healthName)

        NotificationUtils.sendNotification(
            context,
            NotificationChannelData.HealthAlarm,
            NotificationData.HealthAlarm(contentTitle, contentText, pendingIntent)
        )
    }

    override fun onReceive(context: Context, intent: Intent) {
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val km = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

        // API 33 offers a typed overload, and older versions use the untyped call with a cast.
        val healthAlarm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("healthAlarm", HealthAlarm::class.java)
        } else {
            intent.getSerializableExtra("healthAlarm") as HealthAlarm
        }

        if (pm.isInteractive && !km.isKeyguardLocked) {
            // A null alarm posts nothing.
            healthAlarm?.let { showHealthAlarmNotification(context, it) }
        } else {
            val healthAlarmRunIntent = Intent(context, LockAlarmActivity::class.java)
            healthAlarmRunIntent.putExtra("healthAlarm", healthAlarm)
            healthAlarmRunIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // SINGLE_TOP reuses an instance already at the top instead of stacking another alarm
            // screen.
            healthAlarmRunIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Overlay permission is one of the platform's exemptions from background activity
                // start limits.
                if (Settings.canDrawOverlays(context)) {
                    context.startActivity(healthAlarmRunIntent)
                }
            } else {
                context.startActivity(healthAlarmRunIntent)
            }
        }
    }

}
