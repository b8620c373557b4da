/*
 * Handles incoming push data messages and turns each one into a system notification on a channel
 * chosen by its "type" field. Messages are dropped when their data map is empty, when no login
 * token is stored, or when they have no "type". The type decides which extras go on a MainActivity
 * launch intent, which request code its PendingIntent gets, and which channel is used. Every
 * notification posted is followed by an asynchronous point-history request that updates the cached
 * point and tells listeners by local broadcast and by event bus. New FCM tokens are written to
 * preferences.
 */
package com.garranix.garranix.base

import android.app.PendingIntent
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garranix.garranix.R
import com.garranix.garranix.api.model.PointResult
import com.garranix.garranix.app.GarranixConstants
import com.garranix.garranix.model.event.GarranixEventData
import com.garranix.garranix.repo.UserRepo
import com.garranix.garranix.main.presentation.view.MainActivity
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.GarranixEventBus
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.getPendingIntentFlag
import com.garranix.garranix.utils.notification.NotificationChannelData
import com.garranix.garranix.utils.notification.NotificationData
import com.garranix.garranix.utils.notification.NotificationUtils
import com.garranix.garranix.v2.vm.ForegroundNotificationManager
import com.garranix.garranix.v2.vm.NotificationUpdateType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Turns push data messages into notifications that open MainActivity (the splash). The extras on the launch
 * intent tell it which push type was tapped.
 */
class FCMService : FirebaseMessagingService() {

    /**
     * Android treats two PendingIntents as the same when the request code and the intent match,
     * and extras are not part of that match. With FLAG_UPDATE_CURRENT, a newer notification with
     * the same id replaces the extras of earlier ones. LOTTO and LOTTO_READY both use 729, so
     * they overwrite each other's extras.
     */
    private fun createActivityPendingIntent(intent: Intent, id: Int): PendingIntent {
        return PendingIntent.getActivity(this, id, intent, getPendingIntentFlag(PendingIntent.FLAG_UPDATE_CURRENT))
    }

    /**
     * Every branch of onMessageReceived posts through here, so each notification shown is followed
     * by one point refresh. The notification is posted before the network request starts, so the
     * request never delays it.
     */
    private fun sendNotificationAndRefreshPoint(channelData: NotificationChannelData, notificationData: NotificationData) {
        NotificationUtils.sendNotification(this, channelData, notificationData)
        updateLocalPoint()
    }

    private fun updateLocalPoint() {
        // The request is enqueued, so this method returns at once and the callback runs later,
        // after onMessageReceived has finished.
        UserRepo.instance.getPointHistory().enqueue(object : Callback<PointResult> {
            override fun onResponse(call: Call<PointResult>, response: Response<PointResult>) {
                try {
                    val currentPoint = response.body()?.result?.currentPoint

                    // If the response has no body, no result or no currentPoint, as with an error
                    // response, nothing is stored and no one is notified.
                    currentPoint?.let {
                        // The value is stored before the broadcast and the event are sent, so
                        // listeners that read PREF_USER_POINT when notified get the new value.
                        PrefUtils.set("PREF_USER_POINT", currentPoint)

                        // Neither the broadcast nor the event carries the point. Receivers must
                        // read it from preferences.
                        val intent = Intent("RECEIVER_REFRESH_POINT")
                        LocalBroadcastManager.getInstance(this@FCMService).sendBroadcast(intent)

                        GarranixEventBus.sendEvent(GarranixEventData("EVENT_REFRESH_POINT", null))
                    }
                } catch (e: Exception) {
                    // The exception is logged and reported to Crashlytics but not rethrown.
                    CLog.saveLog("updateLocalPoint error : " + e.localizedMessage)

                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            // When the request fails, the stored point stays as it was and no broadcast or event
            // is sent.
            override fun onFailure(call: Call<PointResult>, t: Throwable) {}
        })
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        CLog.d("onMessageReceived start")

        try {
            // A message that carries only a notification payload has an empty data map and stops
            // here.
            if (remoteMessage.data.isEmpty()) {
                CLog.e("state: " + remoteMessage.data)

                return
            }

            // A missing token reads as "", so a user with no stored login token gets no
            // notification for any push type.
            val token = PrefUtils.getPreferences().getString("PREF_USER_TOKEN", "") as String

            if (token.isEmpty()) {
                CLog.e("state: " + (PrefUtils.getPreferences().getString("PREF_USER_TOKEN", "") as String))

                return
            }

            val intent = Intent(this, MainActivity::class.java)

            // When title is missing, the app name is used. When body is missing, it is empty.
            val title = (remoteMessage.data["title"] ?: getString(R.string.app_name))
            val body = remoteMessage.data["body"] ?: ""
            val type = remoteMessage.data["type"]

            // When "type" is absent, no branch runs and nothing is shown. The final else only
            // catches non-null types that match no case.
            type?.let {
                if (type == "INVOICE_RESULT") {
                    // The tab is passed by its ordinal, so reordering TabMenu changes which tab
                    // this extra selects.
                    intent.putExtra("EXTRA_TYPE", BaseControlTower.TabMenu.TAB_HEALTH.ordinal)
                    intent.putExtra("type", type)

                    sendNotificationAndRefreshPoint(NotificationChannelData.Invoice, NotificationData.Invoice(title, body, createActivityPendingIntent(intent, 732)))
                } else if (type == "QUIZ") {
                    remoteMessage.data["deepLink"]?.let {
                        val params: Map<String, String> = Utils.onDeepLink(it)

                        if (params.containsKey("quiz")) {
                            // A "quiz" value that is not numeric makes toLong throw. The outer
                            // catch reports it, and this push shows no notification.
                            intent.putExtra("EXTRA_CPQ_QUIZ_ID", params["quiz"]?.toLong())
                        }
                    }

                    intent.putExtra("type", type)
                    sendNotificationAndRefreshPoint(NotificationChannelData.Quiz, NotificationData.Quiz(title, body, createActivityPendingIntent(intent, 728)))

                    ForegroundNotificationManager.getInstance().updateData(NotificationUpdateType.Quiz)
                } else if (type == "pocketlive") {
                    remoteMessage.data["deepLink"]?.let {
                        val params: Map<String, String> = Utils.onDeepLink(it)

                        if (params.containsKey("pocketlive")) {
                            // The broadcast id stays a String here, while the whole deep link is
                            // also passed as EXTRA_LIVE_ALARM, even when no "pocketlive" parameter
                            // was found.
                            intent.putExtra("EXTRA_LIVE_BROADCAST_ID", params["pocketlive"])
                        }
                    }

                    intent.putExtra("type", type)
                    intent.putExtra("EXTRA_LIVE_ALARM", remoteMessage.data["deepLink"])

                    sendNotificationAndRefreshPoint(NotificationChannelData.LiveBroadcast, NotificationData.LiveBroadcast(title, body, createActivityPendingIntent(intent, 730)))

                    ForegroundNotificationManager.getInstance().updateData(NotificationUpdateType.Quiz)
                } else if (type == "RESERVATION") {
                    intent.putExtra("deepLink", remoteMessage.data["deepLink"])
                    intent.putExtra("type", type)

                    sendNotificationAndRefreshPoint(NotificationChannelData.ReceiptOrReservation, NotificationData.ReceiptOrReservation(title, body, createActivityPendingIntent(intent, 734)))

                    // This receipt refresh event is sent right away, separately from the point
                    // refresh that sendNotificationAndRefreshPoint starts.
                    GarranixEventBus.sendEvent(GarranixEventData("EVENT_REFRESH_RECEIPT", null))
                } else if (type == "LOTTO") {
                    intent.putExtra("type", type)

                    // Only a deep link exactly equal to "win" selects the win inventory. Any other
                    // value, or a missing one, selects "normal".
                    if (remoteMessage.data["deepLink"] == "win") {
                        intent.putExtra("EXTRA_CASHLOTTO_INVENTORY", "win")
                    } else {
                        intent.putExtra("EXTRA_CASHLOTTO_INVENTORY", "normal")
                    }

                    sendNotificationAndRefreshPoint(NotificationChannelData.Lotto, NotificationData.Lotto(title, body, createActivityPendingIntent(intent, 729)))
                } else if (type == "LOTTO_READY") {
                    intent.putExtra("type", type)
                    intent.putExtra("EXTRA_CASHLOTTO_BROADCAST", remoteMessage.data["deepLink"])

                    sendNotificationAndRefreshPoint(NotificationChannelData.Lotto, NotificationData.Lotto(title, body, createActivityPendingIntent(intent, 729)))
                } else if (type == "hospitalevent_alarm_on" || type == "yeogiya_alarm_on") {
                    // Both incoming type values are sent to MainActivity as
                    // "hospitalevent_alarm_on", so it only has to handle that one.
                    intent.putExtra("type", "hospitalevent_alarm_on")
                    intent.putExtra("EXTRA_HOSPITAL_EVENT_ALARM", remoteMessage.data["deepLink"])

                    sendNotificationAndRefreshPoint(NotificationChannelData.HospitalEvent, NotificationData.HospitalEvent(title, body, createActivityPendingIntent(intent, 731)))
                } else if (type == "COMMUNITY") {
                    intent.putExtra("deepLink", remoteMessage.data["deepLink"])
                    intent.putExtra("type", "COMMUNITY")

                    sendNotificationAndRefreshPoint(NotificationChannelData.Community, NotificationData.Community(title, body, createActivityPendingIntent(intent, 733)))
                } else if (type == GarranixConstants.cashReviewPushTopic) {
                    intent.putExtra("EXTRA_CASH_REVIEW_EVENT_DETAIL_PAGE", remoteMessage.data["deepLink"])
                    intent.putExtra("type", type)

                    sendNotificationAndRefreshPoint(NotificationChannelData.CashReview, NotificationData.CashReview(title, body, createActivityPendingIntent(intent, 735)))
                } else if (type == "CASHDEAL") {
                    intent.putExtra("EXTRA_CASHDEAL_PAGE", remoteMessage.data["deepLink"])
                    intent.putExtra("type", type)
                    sendNotificationAndRefreshPoint(NotificationChannelData.CashDeal, NotificationData.CashDeal(title, body, createActivityPendingIntent(intent, 736)))
                } else {
                    // Unknown types go out on the Miscellaneous channel. Their type extra is
                    // replaced by "ETC", and the deep link is passed on as is.
                    intent.putExtra("deepLink", remoteMessage.data["deepLink"])
                    intent.putExtra("type", "ETC")

                    sendNotificationAndRefreshPoint(NotificationChannelData.Miscellaneous, NotificationData.Miscellaneous(title, body, createActivityPendingIntent(intent, 737)))
                }
            }
        } catch (e: Exception) {
            // Any exception thrown while parsing or posting ends this message without a
            // notification. It is reported rather than rethrown.
            e.printStackTrace()

            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onNewToken(token: String) {
        // The token is only saved locally here. Nothing in this method sends it anywhere.
        PrefUtils.set("PREF_USER_PUSH_ID", token)
    }
}
