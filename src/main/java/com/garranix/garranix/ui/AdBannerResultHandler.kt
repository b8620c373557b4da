/*
 * Saves the main-bottom ad banner type from a successful AdBannerResult into preferences; the
 * shared instance serves as a nullable-result callback.
 */
package com.garranix.garranix.ui

import com.garranix.garranix.api.model.AdBannerResult
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.PrefUtils

class AdBannerResultHandler : (AdBannerResult?) -> Unit {
    private fun saveAdBannerType(it: AdBannerResult?) {
        // A null or error result skips the write and logs the error message, which may itself be
        // null.
        if (it != null && it.error == null) {
            try {
                PrefUtils.set("PREF_AD_BANNER_TYPE_MAIN_BOTTOM", it.result.mainBottom)
            } catch (e: Exception) {
                CLog.saveLog(e.localizedMessage)
            }
        } else {
            CLog.saveLog(it?.error?.message)
        }
    }

    override fun invoke(p1: AdBannerResult?) {
        saveAdBannerType(p1)
    }

    companion object {
        val instance = AdBannerResultHandler()
    }
}
