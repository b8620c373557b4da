/*
 * Creates Android notification channels and posts notifications, including a service's foreground
 * notification. Channel settings come from NotificationChannelData: id, name, description,
 * importance, sound and vibration. On Android O and later, sendNotification first makes sure the
 * channel exists. It then compares the stored channel with the wanted settings and, on a mismatch,
 * deletes the channel and builds it again. The notification is built only after that check, so it
 * carries whatever id getChannelId returns at that point. Below O no channel work happens, and
 * only the builder's own priority and defaults apply.
 */
package com.garranix.garranix.notification

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.pm.ServiceInfo
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.garranix.garranix.R

object NotificationUtils {
    /**
     * 기본 채널 생성
     */
    fun createDefaultChannel(context: Context) {
        // Channels exist only from API 26 (O), so below that there is nothing to create.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
            return
        }
        // Each call returns early when the channel id is already registered, so running this at
        // every start leaves existing channels unchanged.
        ensureNotificationChannel(context, NotificationChannelData.Foreground)
        ensureNotificationChannel(context, NotificationChannelData.Quiz)
        ensureNotificationChannel(context, NotificationChannelData.Community)
        ensureNotificationChannel(context, NotificationChannelData.ReceiptOrReservation)
        ensureNotificationChannel(context, NotificationChannelData.CashReview)
        ensureNotificationChannel(context, NotificationChannelData.CashDeal)
        ensureNotificationChannel(context, NotificationChannelData.Attendance)
        ensureNotificationChannel(context, NotificationChannelData.Miscellaneous)
    }

    /**
     * 알림 생성
     */
    fun sendNotification(context: Context, notificationData: NotificationData) {

        // A disabled setting drops the notification before any channel work, so nothing is posted,
        // created or recreated.
        if (notificationData.isNotificationSettingEnabled.not()) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Ensuring must come first, because recreateChannelIfSettingsChanged reads the fetched
            // channel's fields directly.
            ensureNotificationChannel(context, notificationData.channel)
            recreateChannelIfSettingsChanged(context, notificationData.channel)
        }
        val notification = buildNotification(notificationData, context)
        NotificationManagerCompat.from(context).notify(notificationData.id, notification)
    }

    /**
     * 포그라운드노티 시작
     */
    fun startForegroundNotification(
        service: Service,
        notificationData: NotificationData.Foreground
    ) {
        // There is no ensure step here, so the foreground channel must already exist, for example
        // from createDefaultChannel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            recreateChannelIfSettingsChanged(service, notificationData.channel)
        }
        // Built after the check, so it carries the id of a channel the check recreated.
        val notification: Notification = buildNotification(notificationData, service)
        // From API 29 (Q), the foreground service type is passed as data sync.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            service.startForeground(
                notificationData.id,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            service.startForeground(notificationData.id, notification)
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun ensureNotificationChannel(context: Context, channelData: NotificationChannelData) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val isForegroundChannel = channelData == NotificationChannelData.Foreground
        val channelId = channelData.getChannelId(context)
        // An existing channel is returned untouched; only recreateChannelIfSettingsChanged alters
        // the settings of an existing channel.
        if (notificationManager.getNotificationChannel(channelId) != null) {
            return
        }
        val name = channelData.getChannelName(context)
        val priority = channelData.importance
        val description = channelData.getChannelDescription(context)
        val channel = NotificationChannel(channelId, name, priority)
        channel.lightColor = 0xFFD200
        channel.description = description
        if (channelData.shouldMakeSound.not()) {
            // Passing a null sound and null attributes removes the channel's default sound.
            channel.setSound(null, null)
        }
        channel.enableVibration(channelData.shouldVibrate)
        if (isForegroundChannel) {
            // Only the foreground channel hides its launcher badge.
            channel.setShowBadge(false)
        }
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * 채널설정이 달라졌나 검증
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun recreateChannelIfSettingsChanged(context: Context, channelData: NotificationChannelData) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = notificationManager.getNotificationChannel(channelData.getChannelId(context))
        val oldImportance = channel.importance
        val newImportance = channelData.importance
        // If the stored importance is 4 (HIGH) and the wanted importance is 3 (DEFAULT), then 4 >
        // 3 and the channel is reset. A stored importance lower than wanted, as after a user
        // lowers it, is kept.
        if (oldImportance > newImportance) {
            resetNotificationChannel(context, channelData)
            return
        }
        // Sound mismatch: either the stored channel is at DEFAULT importance or above with no
        // sound while sound is wanted, or it has a sound while silence is wanted.
        val soundEnabledOld = channel.importance >= NotificationManager.IMPORTANCE_DEFAULT && channelData.shouldMakeSound && channel.sound == null
        val soundDisabledNew = channelData.shouldMakeSound.not() && channel.sound != null
        if (soundEnabledOld || soundDisabledNew) {
            resetNotificationChannel(context, channelData)
            return
        }
        // Vibration mismatch follows the same two cases as sound. This check is reached only when
        // importance and sound already match.
        val vibrationEnabledOld = channel.importance >= NotificationManager.IMPORTANCE_DEFAULT && channelData.shouldVibrate && channel.shouldVibrate().not()
        val vibrationDisabledNew = channelData.shouldVibrate.not() && channel.shouldVibrate()
        if (vibrationEnabledOld || vibrationDisabledNew) {
            resetNotificationChannel(context, channelData)
        }
    }

    /**
     * 채널 리셋
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun resetNotificationChannel(context: Context, channelData: NotificationChannelData) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = notificationManager.getNotificationChannel(channelData.getChannelId(context))
        // Android restores a deleted channel's old settings if the same id is created again.
        // updateChannelId runs in between so that getChannelId, read again inside
        // ensureNotificationChannel, can give a fresh id.
        notificationManager.deleteNotificationChannel(channel.id)
        channelData.updateChannelId(context)
        ensureNotificationChannel(context, channelData)
    }

    private fun buildNotification(data: NotificationData, context: Context): Notification {
        // The channel id is read at build time, after any reset. PRIORITY_MAX and the default
        // sound and vibration take effect before O; from O onward the channel's importance, sound
        // and vibration govern. One custom view serves both the collapsed and expanded layouts.
        return NotificationCompat.Builder(context, data.channel.getChannelId(context))
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
            .setSmallIcon(data.smallIcon)
            .setPriority(Notification.PRIORITY_MAX)
            .setGroup(data.group)
            .setAutoCancel(data.autoCancel)
            .setContentTitle(data.title)
            .setContentText(data.content)
            .setStyle(data.style)
            .setContentIntent(data.contentIntent)
            .setDeleteIntent(data.deleteIntent)
            .setCustomContentView(data.customContentView)
            .setCustomBigContentView(data.customContentView)
            .setOngoing(data.ongoing)
            .setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE)
            .build()
    }
}
