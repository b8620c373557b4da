/*
 * Exposes seven notification on/off flags as properties stored through PrefUtils, each read with
 * true as the fallback so an unset preference counts as enabled. Every getter and setter pair
 * repeats one literal key, so a key renamed in only one accessor would split reads from writes.
 */
package com.garranix.garranix.notification

import com.garranix.garranix.utils.PrefUtils

object NotificationSetting {

    /**
     * Key strings do not follow the property names (live uses TODAY_LIVE, quiz uses TODAY_QUIZ),
     * so search by the key string when moving stored values.
     */
    var isLiveBroadcastNotificationEnabled: Boolean
        get() = PrefUtils["PREF_NOTI_TODAY_LIVE_ENABLED", true]
        set(value) {
            PrefUtils["PREF_NOTI_TODAY_LIVE_ENABLED"] = value
        }


    var isQuizNotificationEnabled: Boolean
        get() = PrefUtils["PREF_NOTI_TODAY_QUIZ_ENABLED", true]
        set(value) {
            PrefUtils["PREF_NOTI_TODAY_QUIZ_ENABLED"] = value
        }


    var isCommunityNotificationEnabled: Boolean
        get() = PrefUtils["PREF_NOTI_COMMUNITY_ENABLED", true]
        set(value) {
            PrefUtils["PREF_NOTI_COMMUNITY_ENABLED"] = value
        }

    var isLottoNotificationEnabled: Boolean
        get() = PrefUtils["PREF_NOTI_LOTTO_ENABLED", true]
        set(value) {
            PrefUtils["PREF_NOTI_LOTTO_ENABLED"] = value
        }

    var isLuckyCashNotificationEnabled: Boolean
        get() = PrefUtils["PREF_NOTI_LUCKYCASH_ENABLED", true]
        set(value) {
            PrefUtils["PREF_NOTI_LUCKYCASH_ENABLED"] = value
        }


    var isSoundEnabled: Boolean
        get() = PrefUtils["PREF_NOTI_SOUND_ENABLED", true]
        set(value) {
            PrefUtils["PREF_NOTI_SOUND_ENABLED"] = value
        }

    var isVibrationEnabled: Boolean
        get() = PrefUtils["PREF_NOTI_VIBRATION_ENABLED", true]
        set(value) {
            PrefUtils["PREF_NOTI_VIBRATION_ENABLED"] = value
        }
}
