/*
 * Copies Firebase Remote Config values into preferences when invoked, and ignores the activation
 * flag it receives. Each value is read with getLong or getBoolean and written under its own
 * preference key, so other code can read these settings from preferences.
 */
package com.garranix.garranix.ui

import com.garranix.garranix.utils.PrefUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteConfigSaver(private val firebaseRemoteConfig: FirebaseRemoteConfig) : (Boolean) -> Unit {
    override fun invoke(activated: Boolean) {
        with(firebaseRemoteConfig) {
            // A zero roulette count is skipped and any stored value stays in place, while every
            // other key is overwritten without a check.
            if (getLong("android_roulette_ad_count") != 0L) {
                PrefUtils.set("RC_ROULETTE_AD_COUNT", getLong("android_roulette_ad_count"))
            }
            PrefUtils.set("PREF_HOME_CASH_REVIEW_NEW_BADGE_IS_SHOW", getBoolean("android_cashreview_new_badge_show"))
            PrefUtils.set("PREF_HOME_XARVIS_NEW_BADGE_IS_SHOW", getBoolean("android_xarvis_new_badge_show"))
            PrefUtils.set("PREF_HOME_HONEY_TIP_TOOLTIP_IS_SHOW", getBoolean("android_honeytip_tooltip_show"))
            PrefUtils.set("PREF_ATTENDANCE_DELAY_TIME_MILLS", getLong("android_attendance_delay_mills"))
            PrefUtils.set("PREF_ATTENDANCE_IS_SHOW", getBoolean("android_attendance_show"))
            PrefUtils.set("PREF_SQUARE_AD_BOTTOM_DP", getLong("android_square_ad_bottom_dp"))
            PrefUtils.set("PREF_HOME_HOSPITAL_NEW_BADGE_IS_SHOW", getBoolean("android_hospital_new_badge_show"))
            PrefUtils.set("PREF_OFFERWALL_MENU_ENABLED", getBoolean("android_offerwall_enabled"))
        }
    }
}
