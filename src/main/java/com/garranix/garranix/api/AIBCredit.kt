/*
 * Runs one Smart AIB SDK scraping job for a given URL and passes its result to a caller's
 * listener. getCreditInfo sets up the SDK first, then builds an AIBScrapping request, fills its
 * fields and hands it to SmartAIBSDK.run. The SDK callback reaches the listener through
 * onCreditResult.
 */
package com.garranix.garranix.api

import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.utils.PrefUtils
import com.zenvatra.saib.api.AIBEvents
import com.zenvatra.saib.api.AIBException
import com.zenvatra.saib.api.AIBResult
import com.zenvatra.saib.api.AIBScrapping
import com.zenvatra.saib.api.SmartAIBSDK
import com.zenvatra.saib.api.SmartAIBSDKSettings
import kotlin.text.Charsets

object AIBCredit {
    private fun onCreditResult(listener: AIBEvents, jobId: Int, resultMsg: AIBResult?) {
        listener.onResult(jobId, resultMsg)
    }

    @Throws(AIBException::class)
    private fun initSdk() {
        // SDK 설정
        val sdkConfig = SmartAIBSDKSettings(
            "YOUR_SDK_KEY".toByteArray(Charsets.UTF_8),
            "YOUR_SDK_IV".toByteArray(Charsets.UTF_8)
        )

        // A stored positive value is used as the timeout. Zero (the default when the preference is
        // missing) or a negative value falls back to 30000 ms, so -5 gives 30000 and 60000 stays
        // 60000.
        PrefUtils.preferences.getLong("PREF_DEBUG_SCRAPPIMG_TIMEOUT", 0L)
            .let { if (it > 0) sdkConfig["TIMEOUT_MS"] = it else sdkConfig["TIMEOUT_MS"] = 30000 }
        sdkConfig["LOG_LEVEL"] = "NONE"
        sdkConfig["MONITORING_REPORT"] = "DISABLE"

        SmartAIBSDK.initialize(sdkConfig, GarranixApp.appContext)
    }

    @Throws(AIBException::class)
    fun getCreditInfo(url: String, listener: AIBEvents) {
        // This runs on every call before the request is built, so each job re-reads the timeout
        // preference.
        initSdk()

        // SDK 실행
        val sp = AIBScrapping(GarranixApp.appContext) { jobId, resultMsg ->
            onCreditResult(listener, jobId, resultMsg)
        }

        sp.put("ORG", "")
        sp.put("CERTKEY", "YOUR_CERT_KEY")

        // 모듈 설정
        sp.put(
            "MODULE",
            "1"
        )
        sp.put("FCODE", "MZKCPM")
        sp.put("URL", url)
        SmartAIBSDK.run(sp)
    }

}
