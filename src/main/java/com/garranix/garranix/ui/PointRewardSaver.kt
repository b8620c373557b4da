/*
 * Parses a JSON reward reply into PointRewardResult. When that reply has no error, it stores the
 * reply; otherwise it logs the error message.
 */
package com.garranix.garranix.ui

import com.garranix.garranix.api.model.PointRewardResult
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.PrefUtils
import com.google.gson.Gson
import com.google.gson.JsonObject

object PointRewardSaver : (JsonObject) -> Unit {

    override fun invoke(p1: JsonObject) {
        val result = Gson().fromJson(p1.toString(), PointRewardResult::class.java)

        if (result != null && result.error == null) {
            try {
                // Stores the raw JSON text, so readers must parse it again.
                PrefUtils.setCommit("PREF_POINT_REWARD", p1.toString())
            } catch (e: Exception) {
                // A storage failure is logged and not rethrown.
                CLog.saveLog(e.localizedMessage)
            }
        } else {
            CLog.saveLog(result!!.error?.message)
        }
    }
}
