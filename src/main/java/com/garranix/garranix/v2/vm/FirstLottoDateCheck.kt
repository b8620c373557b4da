/*
 * Logs a first_lottery analytics event, then stores the current time in preferences to limit later
 * logs.
 */
package com.garranix.garranix.v2.vm

import com.garranix.garranix.utils.AppsFlyerManager
import com.garranix.garranix.utils.PrefUtils
import org.joda.time.DateTime
import org.joda.time.Days

internal suspend fun FirstLottoDateCheck() {
    val firstLottoFlag = PrefUtils.preferences.getLong("PREF_FIRST_LOTTO_CLICK_DATE", 0)
    val dateTime = DateTime(firstLottoFlag)
    val now = DateTime.now()

    // Joda's daysBetween counts whole days, so 23 hours after the stored time gives 0 and nothing
    // is logged.
    if (Days.daysBetween(dateTime, now).days > 0) {
        AppsFlyerManager().logEvent("first_lottery")
        PrefUtils.set("PREF_FIRST_LOTTO_CLICK_DATE", now.millis)
    }
}
