/*
 * An RxJava error callback for snapshot uploads that only logs the throwable.
 */
package com.garranix.garranix.base

import com.garranix.garranix.utils.CLog

object SnapshotUploadErrorHandler : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        CLog.wtf("Garranix_Snapshot", "Snapshot Upload Failed - [$e]")
    }
}
