/*
 * Turns an incoming push payload, given as a string map, into a shown notification.
 * sendNotification runs three private steps in order: parseMessage reads the map's "type" into an
 * FCMMessage subtype, buildNotificationData wraps that in NotificationData with a tap intent to
 * MainActivity, and dispatchNotification posts it and then refreshes points in the background.
 * handleFCMMessage is independent of this path; it only tells the foreground notification manager
 * to refresh for two type values. The scope field is shared by every dispatch, so point refreshes
 * from separate pushes can run concurrently.
 */
package com.garranix.garranix.base

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixConstants
import com.garranix.garranix.main.presentation.view.MainActivity
import com.garranix.garranix.notification.NotificationData
import com.garranix.garranix.notification.NotificationUtils
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.DPointUtil
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.getPendingIntentFlag
import com.garranix.garranix.v2.vm.ForegroundNotificationManager
import com.garranix.garranix.v2.vm.NotificationUpdateType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * FCM 메시지 수신 시 타입별 분기를 담당하는 클래스.
 */
class FCMManager {
    /**
     * A MainScope has a SupervisorJob, so one failed refresh job does not cancel later ones; the
     * dispatcher is overridden to IO at each launch.
     */
    private val scope = MainScope()

    private fun parseMessage(context: Context, remoteMessage: Map<String, String>): FCMMessage {
        // Only a missing key falls back: a present but empty title is kept as is, and a missing
        // body becomes empty text.
        val title = remoteMessage["title"] ?: context.getString(R.string.app_name)
        val body = remoteMessage["body"] ?: ""
        val type = remoteMessage["type"]
        val deepLink = remoteMessage["deepLink"]

        // Branches are tried top to bottom, and an unknown or missing type falls through to ETC
        // with the raw deepLink kept.
        return when (type) {
            "TREATMENT" -> FCMMessage.Treatment(title, body, deepLink?.contains("pushToMedicHistoryViaNotification") ?: false)
            "INVOICE_RESULT" -> FCMMessage.Invoice(title, body)
            "QUIZ" -> {
                // toLong throws NumberFormatException on a non-numeric "quiz" value, and nothing
                // here catches it, so sendNotification fails for that payload; a missing deepLink
                // or key gives null.
                val deeplinkIdx = deepLink?.let { dl ->
                    Utils.onDeepLink(dl)?.get("quiz")?.toLong()
                }
                FCMMessage.CpqQuiz(title, body, deeplinkIdx)
            }
            "pocketlive" -> {
                // Unlike the quiz index, this value stays a String and the full deepLink is passed
                // along too.
                val pocketliveIdx = deepLink?.let { Utils.onDeepLink(it)?.get("pocketlive") }
                FCMMessage.Live(title, body, pocketliveIdx, deepLink)
            }
            "RESERVATION" -> FCMMessage.HospitalReceipt(title, body, deepLink)
            "LOTTO" -> FCMMessage.Lotto(title, body, if (deepLink == "win") "win" else "normal")
            "LOTTO_READY" -> FCMMessage.LottoReady(title, body, deepLink)
            "LOTTO_POINT_ADD" -> FCMMessage.LottoPointAdd(title, body, deepLink)
            "hospitalevent_alarm_on", "yeogiya_alarm_on" -> FCMMessage.HospitalEvent(title, body, deepLink)
            "COMMUNITY" -> FCMMessage.Community(title, body, deepLink)
            // A constant compared as a type; if it equals an earlier literal, that earlier branch
            // takes the message.
            GarranixConstants.cashReviewPushTopic -> FCMMessage.CashReview(title, body, deepLink)
            "CASHDEAL" -> FCMMessage.CashDeal(title, body, deepLink)
            "POINT_ADDED" -> FCMMessage.PointAdded(title, body)
            else -> FCMMessage.ETC(title, body, deepLink)
        }
    }

    private fun buildNotificationData(context: Context, message: FCMMessage): NotificationData {
        val intent = Intent(context, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // The message's bundle becomes the extras that MainActivity receives when the notification
        // is tapped.
        intent.putExtras(message.bundle)

        // Each kind gets its own request code; since every intent targets MainActivity and differs
        // only in extras, the three lotto kinds sharing 729 reuse one PendingIntent, and a newer
        // lotto push replaces its extras.
        return when (message) {
            is FCMMessage.Treatment -> NotificationData.TreatmentCert(message.title, message.content, createPendingIntent(context, intent, 742))
            is FCMMessage.Invoice -> NotificationData.Invoice(message.title, message.content, createPendingIntent(context, intent, 732))
            is FCMMessage.CpqQuiz -> NotificationData.Quiz(message.title, message.content, createPendingIntent(context, intent, 728))
            is FCMMessage.Live -> NotificationData.LiveBroadcast(message.title, message.content, createPendingIntent(context, intent, 730))
            is FCMMessage.HospitalReceipt -> NotificationData.ReceiptOrReservation(message.title, message.content, createPendingIntent(context, intent, 734))
            is FCMMessage.Lotto -> NotificationData.Lotto(message.title, message.content, createPendingIntent(context, intent, 729))
            is FCMMessage.LottoReady -> NotificationData.Lotto(message.title, message.content, createPendingIntent(context, intent, 729))
            is FCMMessage.LottoPointAdd -> NotificationData.Lotto(message.title, message.content, createPendingIntent(context, intent, 729))
            is FCMMessage.HospitalEvent -> NotificationData.HospitalEvent(message.title, message.content, createPendingIntent(context, intent, 733))
            is FCMMessage.Community -> NotificationData.Community(message.title, message.content, createPendingIntent(context, intent, 731))
            is FCMMessage.CashReview -> NotificationData.CashReview(message.title, message.content, createPendingIntent(context, intent, 735))
            is FCMMessage.CashDeal -> NotificationData.CashDeal(message.title, message.content, createPendingIntent(context, intent, 736))
            is FCMMessage.PointAdded -> NotificationData.Point(message.title, message.content)
            is FCMMessage.ETC -> NotificationData.Miscellaneous(message.title, message.content, createPendingIntent(context, intent, 737))
        }
    }

    /**
     * FLAG_UPDATE_CURRENT keeps an existing PendingIntent with the same code but overwrites its
     * extras with this intent's.
     */
    private fun createPendingIntent(context: Context, intent: Intent, id: Int): PendingIntent = PendingIntent.getActivity(context, id, intent, getPendingIntentFlag(PendingIntent.FLAG_UPDATE_CURRENT))

    private fun dispatchNotification(context: Context, notificationData: NotificationData) {
        NotificationUtils.sendNotification(context, notificationData)
        // The notification is posted first, and the point fetch runs off the main thread, so
        // posting never waits on it.
        scope.launch(Dispatchers.IO) {
            // Only a failed Result is handled, by logging and reporting to Crashlytics; a
            // successful value is ignored here.
            DPointUtil.fetchDPoint().exceptionOrNull()?.let { e ->
                CLog.saveLog("updateLocalPoint error : ${e.localizedMessage}")
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    fun handleFCMMessage(remoteMessage: Map<String, String>) {
        // A payload without "type" does nothing.
        val type = remoteMessage["type"] ?: return
        if (type == "QUIZ") {
            // Both QUIZ and pocketlive send the same Quiz update; every other type is ignored.
            ForegroundNotificationManager.getInstance().updateData(NotificationUpdateType.Quiz)
        } else if (type == "pocketlive") {
            ForegroundNotificationManager.getInstance().updateData(NotificationUpdateType.Quiz)
        }
    }

    fun sendNotification(context: Context, remoteMessage: Map<String, String>) {
        val message = parseMessage(context, remoteMessage)
        val notificationData = buildNotificationData(context, message)
        dispatchNotification(context, notificationData)
    }
}
