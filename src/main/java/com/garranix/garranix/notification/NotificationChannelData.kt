/*
 * Describes each notification channel the app uses as a sealed set of singleton objects. Each
 * object holds string resource IDs for its channel ID, name and description, plus an importance
 * level and a preferences key. The channel ID handed out is the one stored in PrefUtils under that
 * key, and it is seeded from the resource on the first read. updateChannelId rewrites the stored
 * ID with a numeric suffix, so later getChannelId calls return the new value. The sound and
 * vibration flags combine the channel's importance with the global NotificationSetting switches.
 */
package com.garranix.garranix.notification

import android.app.NotificationManager
import android.content.Context
import androidx.annotation.StringRes
import com.garranix.garranix.R
import com.garranix.garranix.utils.PrefUtils

/**
 * The three resource IDs are resolved through a Context only when a getter is called. importance
 * is a NotificationManager IMPORTANCE_* constant, and channelPrefKey names the preference that
 * holds the current channel ID.
 */
sealed class NotificationChannelData(
  @StringRes private val channelIdResId: Int,
  @StringRes private val channelNameResId: Int,
  @StringRes private val channelDescriptionResId: Int,
  val importance: Int,
  private val channelPrefKey: String
) {

  data object CashDeal : NotificationChannelData(
    R.string.notification_channel_id_cash_deal,
    R.string.notification_channel_name_cash_deal,
    R.string.notification_channel_description_cash_deal,
    NotificationManager.IMPORTANCE_HIGH,
    "PREF_NOTI_CASHDEAL_CHANNEL_ID"
  )

  data object CashReview : NotificationChannelData(
    R.string.notification_channel_id_cash_review,
    R.string.notification_channel_name_cash_review,
    R.string.notification_channel_description_cash_review,
    NotificationManager.IMPORTANCE_HIGH,
    "PREF_NOTI_CASHREVIEW_CHANNEL_ID"
  )

  data object Community : NotificationChannelData(
    R.string.notification_channel_id_community,
    R.string.notification_channel_name_community,
    R.string.notification_channel_description_community,
    NotificationManager.IMPORTANCE_HIGH,
    "PREF_NOTI_COMMUNITY_CHANNEL_ID"
  )

  data object HealthAlarm : NotificationChannelData(
    R.string.notification_channel_id_health_alarm,
    R.string.notification_channel_name_health_alarm,
    R.string.notification_channel_description_health_alarm,
    NotificationManager.IMPORTANCE_HIGH,
    "PREF_NOTI_HEALTHALARM_CHANNEL_ID"
  )

  data object HospitalEvent : NotificationChannelData(
    R.string.notification_channel_id_hospital_event,
    R.string.notification_channel_name_hospital_event,
    R.string.notification_channel_description_hospital_event,
    NotificationManager.IMPORTANCE_HIGH,
    "PREF_NOTI_HOSPITALEVENT_CHANNEL_ID"
  )

  data object Invoice : NotificationChannelData(
    R.string.notification_channel_id_invoice,
    R.string.notification_channel_name_invoice,
    R.string.notification_channel_description_invoice,
    NotificationManager.IMPORTANCE_HIGH,
    "PREF_NOTI_INVOICE_CHANNEL_ID"
  )

  data object LiveBroadcast : NotificationChannelData(
    R.string.notification_channel_id_live_broadcast,
    R.string.notification_channel_name_live_broadcast,
    R.string.notification_channel_description_live_broadcast,
    NotificationManager.IMPORTANCE_HIGH,
    "PREF_NOTI_LIVEBROADCAST_CHANNEL_ID"
  )

  data object Lotto : NotificationChannelData(
    R.string.notification_channel_id_lotto,
    R.string.notification_channel_name_lotto,
    R.string.notification_channel_description_lotto,
    NotificationManager.IMPORTANCE_HIGH,
    "PREF_NOTI_LOTTO_CHANNEL_ID"
  )

  data object LuckyCash : NotificationChannelData(
    R.string.notification_channel_id_lucky_cash,
    R.string.notification_channel_name_lucky_cash,
    R.string.notification_channel_description_lucky_cash,
    NotificationManager.IMPORTANCE_HIGH,
    "PREF_NOTI_LUCKYCASH_CHANNEL_ID"
  )

  data object Attendance : NotificationChannelData(
    R.string.notification_channel_id_attendance,
    R.string.notification_channel_name_attendance,
    R.string.notification_channel_description_attendance,
    NotificationManager.IMPORTANCE_HIGH,
    "PREF_NOTI_ATTENDANCE_CHANNEL_ID"
  )

  data object Point : NotificationChannelData(
    R.string.notification_channel_id_point,
    R.string.notification_channel_name_point,
    R.string.notification_channel_description_point,
    NotificationManager.IMPORTANCE_HIGH,
    "PREF_NOTI_POINT_CHANNEL_ID"
  )

  data object Quiz : NotificationChannelData(
    R.string.notification_channel_id_quiz,
    R.string.notification_channel_name_quiz,
    R.string.notification_channel_description_quiz,
    NotificationManager.IMPORTANCE_HIGH,
    "PREF_NOTI_QUIZ_CHANNEL_ID"
  )

  /**
   * This is the only channel with IMPORTANCE_MIN and an empty preference key. Because of that key,
   * updateChannelId leaves its ID unchanged, and its importance never passes the sound or
   * vibration checks.
   */
  data object Miscellaneous : NotificationChannelData(
    R.string.notification_channel_id_fcm_miscellaneous,
    R.string.notification_channel_name_fcm_miscellaneous,
    R.string.notification_channel_description_fcm_miscellaneous,
    NotificationManager.IMPORTANCE_MIN,
    ""
  )

  /**
   * IMPORTANCE_LOW is below IMPORTANCE_DEFAULT, so this channel neither sounds nor vibrates,
   * whatever the user settings are.
   */
  data object Foreground : NotificationChannelData(
    R.string.notification_channel_id_foreground,
    R.string.notification_channel_name_foreground,
    R.string.notification_channel_description_foreground,
    NotificationManager.IMPORTANCE_LOW,
    "PREF_NOTI_FOREGROUND_CHANNEL_ID"
  )

  data object ReceiptOrReservation : NotificationChannelData(
    R.string.notification_channel_id_receipt_or_reservation,
    R.string.notification_channel_name_receipt_or_reservation,
    R.string.notification_channel_description_receipt_or_reservation,
    NotificationManager.IMPORTANCE_HIGH,
    "PREF_NOTI_RECEIPT_OR_RESERVATION_CHANNEL_ID"
  )

  data object TreatmentCert : NotificationChannelData(
    R.string.notification_channel_id_treatment_cert,
    R.string.notification_channel_name_treatment_cert,
    R.string.notification_channel_description_treatment_cert,
    NotificationManager.IMPORTANCE_HIGH,
    "PREF_NOTI_TREATMENT_CERT_CHANNEL_ID"
  )

  /**
   * Returns the stored ID when one exists. Otherwise it writes the resource default into
   * preferences and returns that, so the first call persists the ID and later calls read it back
   * unchanged until updateChannelId replaces it.
   */
  fun getChannelId(context: Context): String {
    val currentId = PrefUtils.preferences.getString(channelPrefKey, "") as String;
    val defaultId = context.getString(channelIdResId)

    if (currentId.isEmpty()) {
      PrefUtils.set(channelPrefKey, defaultId)
      return defaultId
    } else {
      return currentId
    }
  }

  fun getChannelName(context: Context): String {
    return context.getString(channelNameResId)
  }

  fun getChannelDescription(context: Context): String {
    return context.getString(channelDescriptionResId)
  }

  /**
   * A channel with no preference key has nowhere to keep a changed ID, so the method returns early
   * for it.
   */
  fun updateChannelId(context: Context) {
    if (channelPrefKey.isEmpty()) {
      return
    }

    // Reads the ID saved by getChannelId or by an earlier updateChannelId call; an unset key
    // yields an empty string.
    val currentId = PrefUtils.preferences.getString(channelPrefKey, "") as String;
    // 마지막 '_' 뒤의 숫자를 1 증가시켜 채널 기본 아이디 뒤에 붙임
    val rand = currentId.split("_").last().toIntOrNull() ?: 0;

    // The suffix is appended to the resource ID, not to the stored one, so each new suffix
    // replaces the old one. A stored "<res>_2" becomes "<res>_3". A stored ID whose last '_'
    // segment is not a number, or an empty stored value, gives 0 and becomes "<res>_1".
    val nextId = context.getString(channelIdResId) + "_${rand + 1}";

    PrefUtils.set(channelPrefKey, nextId)
  }

  /**
   * True only when importance is IMPORTANCE_DEFAULT or higher and NotificationSetting's sound flag
   * is on. The IMPORTANCE_HIGH channels qualify, while Foreground and Miscellaneous never do.
   */
  val shouldMakeSound: Boolean
    get() = importance >= NotificationManager.IMPORTANCE_DEFAULT &&
      NotificationSetting.isSoundEnabled

  /**
   * Uses the same importance threshold as shouldMakeSound, but is gated by NotificationSetting's
   * vibration flag instead.
   */
  val shouldVibrate: Boolean
    get() = importance >= NotificationManager.IMPORTANCE_DEFAULT &&
      NotificationSetting.isVibrationEnabled
}
