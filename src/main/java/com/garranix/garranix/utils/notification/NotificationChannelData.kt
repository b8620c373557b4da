/*
 * Defines the fixed set of notification channels as a sealed class, with one singleton object per
 * channel holding its id, name and description. Each object looks up its three strings from string
 * resources through string(...) when it is first accessed, and they stay as first resolved for the
 * rest of the process. Some objects also carry a preference key, and isEnable maps that key onto a
 * stored boolean that reads true when it has never been written. Because the class is sealed, a
 * when expression over these objects can be exhaustive.
 */
package com.garranix.garranix.utils.notification

import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp.Companion.string
import com.garranix.garranix.utils.PrefUtils

/**
 * enableSettingKey stays null unless an object passes one, and a null key turns the isEnable
 * setter into a no-op.
 */
sealed class NotificationChannelData(
    val id: String,
    val name: String,
    val description: String,
    val enableSettingKey: String? = null
) {

    /**
     * Quiz, LiveBroadcast, LuckyCash and Community are the only objects given a key, so only they
     * can be switched off through isEnable.
     */
    data object Quiz : NotificationChannelData(
        id = string(R.string.notification_channel_id_quiz),
        name = string(R.string.notification_channel_name_quiz),
        description = string(R.string.notification_channel_description_quiz),
        enableSettingKey = "PREF_NOTI_TODAY_QUIZ_ENABLED"
    )

    data object LiveBroadcast : NotificationChannelData(
        id = string(R.string.notification_channel_id_live_broadcast),
        name = string(R.string.notification_channel_name_live_broadcast),
        description = string(R.string.notification_channel_description_live_broadcast),
        enableSettingKey = "PREF_NOTI_TODAY_LIVE_ENABLED"
    )

    data object LuckyCash : NotificationChannelData(
        id = string(R.string.notification_channel_id_lucky_cash),
        name = string(R.string.notification_channel_name_lucky_cash),
        description = string(R.string.notification_channel_description_lucky_cash),
        enableSettingKey = "PREF_NOTI_LUCKYCASH_ENABLED"
    )

    /**
     * No key is passed here, so isEnable keeps reading true and assigning false is dropped. The
     * same holds for every object below except Community.
     */
    data object CashDeal : NotificationChannelData(
        id = string(R.string.notification_channel_id_cash_deal),
        name = string(R.string.notification_channel_name_cash_deal),
        description = string(R.string.notification_channel_description_cash_deal)
    )

    data object CashReview : NotificationChannelData(
        id = string(R.string.notification_channel_id_cash_review),
        name = string(R.string.notification_channel_name_cash_review),
        description = string(R.string.notification_channel_description_cash_review)
    )

    data object Community : NotificationChannelData(
        id = string(R.string.notification_channel_id_community),
        name = string(R.string.notification_channel_name_community),
        description = string(R.string.notification_channel_description_community),
        enableSettingKey = "PREF_NOTI_COMMUNITY_ENABLED"
    )

    data object Lotto : NotificationChannelData(
        id = string(R.string.notification_channel_id_lotto),
        name = string(R.string.notification_channel_name_lotto),
        description = string(R.string.notification_channel_description_lotto)
    )

    /**
     * Its resource names use a fcm_miscellaneous suffix rather than the object's own name.
     */
    data object Miscellaneous : NotificationChannelData(
        id = string(R.string.notification_channel_id_fcm_miscellaneous),
        name = string(R.string.notification_channel_name_fcm_miscellaneous),
        description = string(R.string.notification_channel_description_fcm_miscellaneous)
    )

    data object Invoice : NotificationChannelData(
        id = string(R.string.notification_channel_id_invoice),
        name = string(R.string.notification_channel_name_invoice),
        description = string(R.string.notification_channel_description_invoice)
    )

    data object ReceiptOrReservation : NotificationChannelData(
        id = string(R.string.notification_channel_id_receipt_or_reservation),
        name = string(R.string.notification_channel_name_receipt_or_reservation),
        description = string(R.string.notification_channel_description_receipt_or_reservation)
    )

    data object Foreground : NotificationChannelData(
        id = string(R.string.notification_channel_id_foreground),
        name = string(R.string.notification_channel_name_foreground),
        description = string(R.string.notification_channel_description_foreground)
    )

    data object HealthAlarm : NotificationChannelData(
        id = string(R.string.notification_channel_id_health_alarm),
        name = string(R.string.notification_channel_name_health_alarm),
        description = string(R.string.notification_channel_description_health_alarm)
    )

    data object HospitalEvent : NotificationChannelData(
        id = string(R.string.notification_channel_id_hospital_event),
        name = string(R.string.notification_channel_name_hospital_event),
        description = string(R.string.notification_channel_description_hospital_event)
    )

    // Channels without a setting key are always enabled.
    var isEnable: Boolean
        get() = enableSettingKey?.let { PrefUtils.preferences.getBoolean(it, true) } ?: true
        set(value) {
            // The setter writes under the same key the getter reads; when there is no key, nothing
            // is stored.
            enableSettingKey?.let { PrefUtils.set(it, value) }
        }

}
