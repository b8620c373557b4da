/*
 * An RxJava success callback for snapshot uploads that logs the outcome from the response's error
 * and result fields.
 */
package com.garranix.garranix.base

import com.garranix.garranix.api.model.StringResponse
import com.garranix.garranix.utils.CLog

object SnapshotUploadSuccessHandler : (StringResponse) -> Unit {

    override fun invoke(response: StringResponse) {
        handleUploadResult(response)
    }

    private fun handleUploadResult(response: StringResponse) {
        // The error field is checked first, so it counts as a failure even when a result is also
        // set; if both are null, nothing is logged.
        if (response.error != null) {
            CLog.wtf("Garranix_Snapshot", "Snapshot Upload Failed - [${response.error?.code} * ${response.error?.message}]")
        } else if (response.result != null) {
            when (response.result) {
                "ok" -> CLog.wtf("Garranix_Snapshot", "Snapshot Upload ${response.result}")
                else -> CLog.wtf("Garranix_Snapshot", "Snapshot Upload Failed")
            }
        }
    }
}
