/*
 * Turns a finished insurance scraping result into view-model updates. When invoked, it parses the
 * JSON text of the AIBResult given to the constructor into an InsuranceSearchResult and logs the
 * raw text. On success it posts the result, optionally stores the scrape time and broadcasts a
 * refresh, then saves the raw text and uploads it. Two error codes get their own LiveData, and any
 * other failure posts the error message.
 */
package com.garranix.garranix.ui.menu_health

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.model.InsuranceSearchResult
import com.garranix.garranix.repo.room.ScrappingDataEntity
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.PrefUtils
import com.google.gson.Gson
import com.zenvatra.saib.api.AIBResult
import org.json.JSONObject

internal class InsuranceScrapResultHandler(
        private val scrapResult: AIBResult,
        private val model: HealthViewModel,
        private val saveTime: Boolean
) : (AIBResult) -> Unit {

    private fun handleScrapResult(result: AIBResult) {
        scrapResult.also { result ->
            val info = Gson().fromJson(JSONObject(result.result).toString(), InsuranceSearchResult::class.java)
            CLog.saveLog(result.result)
            if (info.RESULT == "SUCCESS") {
                model.insuranceResult.postValue(info)

                if (saveTime) {
                    PrefUtils.set("PREF_SCRAPPING_HEALTH_TIME", System.currentTimeMillis())
                    LocalBroadcastManager.getInstance(GarranixApp.appContext)
                            .sendBroadcast(Intent("RECEIVER_INSURANCE_REFRESH"))
                }

                // Saving is skipped when no CommonRepo is available; the upload on the next line
                // runs either way.
                model.getCommonRepo()?.insertScrapping(ScrappingDataEntity(104, result.result!!))
                model.uploadInsuranceAll(result.result!!)
            } else if (info.ECODE == "ERR_MLISG_MSG00023") {
                model.authResult.postValue(info.ERRMSG)
            } else if (info.ECODE == "ERR_MLISG_MSG00028") {
                model.resetPasswordMessage
                        .postValue(GarranixApp.string(R.string.s_insurance_password_not_change_three_month))
            } else {
                CLog.e(info.ERRMSG.toString())
                model.errorMessage.postValue(info.ERRMSG)
            }

            // This runs after success and after every error branch alike, as does the analytics
            // event below.
            model.applyInsuranceSearchResult(info, true)
            GarranixApp.fireBaseEvent("건강_보험조회_연동_성공")
        }
    }

    override fun invoke(p1: AIBResult) {
        handleScrapResult(p1)
    }
}
