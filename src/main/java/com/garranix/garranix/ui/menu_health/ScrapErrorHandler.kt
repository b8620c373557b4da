/*
 * On a scraping failure, it applies a null search result, logs the message, and posts a generic
 * localized scraping error for observers.
 */
package com.garranix.garranix.ui.menu_health

import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.utils.CLog

internal class ScrapErrorHandler(private val model: HealthViewModel) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        model.applyInsuranceSearchResult(null, true)
        CLog.e(p1.localizedMessage)
        model.errorMessage.postValue(GarranixApp.string(R.string.s_common_err_scrapping_insurance))
        CLog.saveLog(p1.localizedMessage)
    }

}
