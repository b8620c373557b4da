/*
 * Copies a fixed set of remote config values into preferences through PrefUtils, mapping each
 * config key to a preference key, so later code can read them from preferences.
 */
package com.garranix.garranix.main.presentation.view

import com.garranix.garranix.utils.PrefUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

private class RemoteConfigPrefSaver(
    private val config: FirebaseRemoteConfig,
) : (Boolean) -> Unit {
    override fun invoke(completed: Boolean) {
        with(config) {
            // A roulette ad count of zero, which getLong also returns for an unset key, is
            // skipped, so the stored count keeps its earlier value.
            if (getLong("android_roulette_ad_count") != 0L) {
                PrefUtils.set("RC_ROULETTE_AD_COUNT", getLong("android_roulette_ad_count"))
            }
            // The remaining keys are written every time, so unset config keys overwrite
            // preferences with the config defaults.
            PrefUtils.set("PREF_QUIZ_LIST_AD_LIST", getString("android_quizlist_ad_list"))
            PrefUtils.set("PREF_HOME_CASH_REVIEW_NEW_BADGE_IS_SHOW", getBoolean("android_cashreview_new_badge_show"))
            PrefUtils.set("PREF_HOME_XARVIS_NEW_BADGE_IS_SHOW", getBoolean("android_xarvis_new_badge_show"))
            PrefUtils.set("android_v3_square_ad_params_x", getLong("android_v3_square_ad_params_x"))
            PrefUtils.set("android_v3_square_ad_params_y", getLong("android_v3_square_ad_params_y"))
            PrefUtils.set("PREF_ATTENDANCE_DELAY_TIME_MILLS", getLong("android_attendance_delay_mills"))
            PrefUtils.set("PREF_ATTENDANCE_IS_SHOW", getBoolean("android_attendance_show"))
            PrefUtils.set("PREF_HOME_HOSPITAL_NEW_BADGE_IS_SHOW", getBoolean("android_hospital_new_badge_show"))
            PrefUtils.set("PREF_ATTENDANCE_INTERSTITIAL_LIST", getString("android_attendance_interstitial_list"))
        }
    }
}
