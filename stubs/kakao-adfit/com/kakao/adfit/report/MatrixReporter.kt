// Stand-in for Kakao AdFit: sends the SDK's log reports and errors to the device log.
package com.kakao.adfit.report

import android.util.Log
import com.kakao.adfit.event.MatrixEvent

object MatrixReporter {
    private const val TAG = "AdFitMatrix"

    fun report(event: MatrixEvent) {
        Log.println(event.level?.priority ?: Log.INFO, TAG, event.message.toString())
    }

    fun report(t: Throwable) {
        Log.e(TAG, "error", t)
    }
}
