package com.garranix.garranix.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import com.garranix.garranix.app.GarranixApp
import com.google.firebase.messaging.FirebaseMessaging

/**
 * This is the topic every device joins in subscribeGarraNixTopic and leaves in uninstallFirebase.
 */
private const val GARRANIX_TOPIC = "garranix"

/** Fires [pendingIntent] at [triggerAtMillis], exactly where the system allows it. */
fun setAlarm(pendingIntent: PendingIntent, triggerAtMillis: Long) {
    val alarmManager = GarranixApp.appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    // From Android 12 an exact alarm throws without the permission. In that case the alarm is
    // inexact and the system may move it.
    if (!canScheduleExactAlarms()) {
        // Both branches use RTC_WAKEUP, so the time is wall-clock millis and the device wakes even
        // in Doze.
        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent)
    } else {
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent)
    }
}

/** Whether the app may set exact alarms: always before Android 12. */
fun canScheduleExactAlarms(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
    (GarranixApp.appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager).canScheduleExactAlarms()

/** The same as setAlarm(this, triggerAtMillis). */
@JvmName("setAlarmOf")
fun PendingIntent.setAlarm(triggerAtMillis: Long) = setAlarm(this, triggerAtMillis)

/** getPendingIntentFlag(this): the flag with FLAG_IMMUTABLE where the system requires it. */
@JvmName("pendingIntentFlagOf")
fun Int.getPendingIntentFlag(): Int = getPendingIntentFlag(this)

/** Subscribes this device to the app-wide push topic. */
fun subscribeGarraNixTopic() {
    try {
        FirebaseMessaging.getInstance().subscribeToTopic(GARRANIX_TOPIC)
            .addOnCompleteListener { CLog.d("subscribe $GARRANIX_TOPIC : ${it.isSuccessful}") }
    } catch (e: Exception) {
        CLog.e(e)
    }
}

/** On sign-out: leaves the push topic and drops the FCM token, so this device gets no more pushes. */
fun uninstallFirebase() {
    // Both calls are asynchronous, so their results are not waited for. Only an immediate failure
    // reaches the catch.
    try {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(GARRANIX_TOPIC)
        FirebaseMessaging.getInstance().deleteToken()
    } catch (e: Exception) {
        CLog.e(e)
    }
    // The flag is cleared whatever the outcome, so the next checkPushId registers the new token
    // with the server again.
    PrefUtils["PREF_USER_PUSH_ID_REGISTERED"] = false
}
