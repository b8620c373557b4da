/*
 * Posts app notifications through NotificationManager and creates their channels on demand.
 * sendNotification drops the call when the channel data is disabled; otherwise it makes sure the
 * channel exists and then posts a titled, auto-cancelling notification under the caller's id.
 * ensureChannel creates a channel only on Android O and later, and only when no channel with that
 * id exists yet. The foreground channel gets low importance with no badge, vibration or sound, and
 * every other channel gets high importance. The sound and vibration toggles are booleans in
 * PrefUtils preferences.
 */
package com.garranix.garranix.utils.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.isDarkMode

object NotificationUtils {

    private val vibrationPattern = longArrayOf(0, 100, 220, 120)
    /**
     * Used both for the builder's light setting and for each channel that ensureChannel creates.
     */
    private val lightColor = 0xFFD200

    //region preferences
    fun isSoundEnable(): Boolean {
        // Both toggle keys default to true, so each feature reads as on until a false value is
        // stored through its setter.
        return PrefUtils.preferences.getBoolean(
            "PREF_NOTI_SOUND_ENABLED",
            true
        )
    }

    fun isVibrationEnable(): Boolean {
        return PrefUtils.preferences.getBoolean(
            "PREF_NOTI_VIBRATION_ENABLED",
            true
        )
    }

    fun setSoundEnable(value: Boolean) {
        PrefUtils.set("PREF_NOTI_SOUND_ENABLED", value)
    }

    fun setVibrationEnable(value: Boolean) {
        PrefUtils.set("PREF_NOTI_VIBRATION_ENABLED", value)
    }
    //endregion

    fun sendNotification(
        context: Context,
        channelData: NotificationChannelData,
        notificationData: NotificationData
    ) {
        // A disabled channel suppresses the notification entirely, and no channel is created for
        // it either.
        if (channelData.isEnable.not()) {
            return
        }

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // On Android O and later a notification posted to a missing channel is not shown, so the
        // channel is ensured before notify.
        ensureChannel(notificationManager, channelData)

        val builder = NotificationCompat.Builder(context, channelData.id)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    context.resources,
                    R.mipmap.ic_launcher
                )
            ) // Large Icon
            .setSmallIcon(R.drawable.ic_small) // Small icon
            .setLights(lightColor, 500, 4000)
            .setAutoCancel(true)
            .setContentTitle(notificationData.title)
            .setContentText(notificationData.content)
            .setTicker(notificationData.content)
            .setContentIntent(notificationData.intent)

        // Posting again with the same notificationData.id replaces the earlier notification
        // instead of adding a second one.
        notificationManager.notify(notificationData.id, builder.build())
    }

    private fun ensureChannel(
        notificationManager: NotificationManager,
        channelData: NotificationChannelData
    ) {
        // Channels do not exist before Android O, so there the builder's own settings alone apply.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        val isForegroundNotification = channelData == NotificationChannelData.Foreground
        val channelId = channelData.id
        val channelName = channelData.name
        val channelDescription = channelData.description

        // Because of this early return, later edits below to importance, sound or vibration never
        // reach a channel that already exists.
        if (notificationManager.getNotificationChannel(channelId) != null) // Channel already exists. Exit early
            return

        // For example, Foreground gets IMPORTANCE_LOW, which posts silently without heads-up,
        // while Quiz gets IMPORTANCE_HIGH.
        val importance = if (isForegroundNotification) NotificationManager.IMPORTANCE_LOW else NotificationManager.IMPORTANCE_HIGH
        NotificationChannel(channelId, channelName, importance).let {
            it.lightColor = lightColor
            it.description = channelDescription
            if (isForegroundNotification) {
                it.setShowBadge(false)
                it.enableVibration(false)
                it.setSound(null, null)
            }
            notificationManager.createNotificationChannel(it)
        }
    }

    /**
     * Registers all seven channels at once so they exist before any is used; channels that already
     * exist are skipped.
     */
    fun createDefaultChannel(context: Context) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        ensureChannel(notificationManager, NotificationChannelData.Foreground)
        ensureChannel(notificationManager, NotificationChannelData.Quiz)
        ensureChannel(notificationManager, NotificationChannelData.Community)
        ensureChannel(notificationManager, NotificationChannelData.ReceiptOrReservation)
        ensureChannel(notificationManager, NotificationChannelData.CashReview)
        ensureChannel(notificationManager, NotificationChannelData.CashDeal)
        ensureChannel(notificationManager, NotificationChannelData.Miscellaneous)
    }

    /**
     * Builds the ongoing foreground notification but does not post it; the same RemoteViews serve
     * as both the collapsed and the expanded layout.
     */
    fun getForegroundNotification(
        context: Context,
        remoteViews: RemoteViews,
        contentPendingIntent: PendingIntent,
        deletePendingIntent: PendingIntent
    ): Notification {
        val builder = NotificationCompat.Builder(context, NotificationChannelData.Foreground.id)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setGroupSummary(false)
            .setSmallIcon(R.drawable.img_logo_basic_05)
            .setAutoCancel(false)
            .setContentIntent(contentPendingIntent)
            .setDeleteIntent(deletePendingIntent)
            .setCustomContentView(remoteViews)
            .setCustomBigContentView(remoteViews)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
        // Only the SDK_INT == P test decides the version here, because P already satisfies the >=
        // O check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isDarkMode(context.resources.configuration) && Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {

            builder.apply { // 이 속성은 안드로이드 9이면서 다크모드에서만 설정하도록 한다.
                setColor(GarranixApp.color(R.color.c_000000))
                setColorized(true)
            }
        }
        return builder.build()
    }

    fun sendForegroundNotification(
        context: Context,
        remoteViews: RemoteViews,
        contentPendingIntent: PendingIntent,
        deletePendingIntent: PendingIntent
    ) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        ensureChannel(notificationManager, NotificationChannelData.Foreground)
        // The fixed id 12 means each call replaces the previous foreground notification rather
        // than stacking a new one.
        notificationManager.notify(
            12,
            getForegroundNotification(context, remoteViews, contentPendingIntent, deletePendingIntent)
        )
    }

}
