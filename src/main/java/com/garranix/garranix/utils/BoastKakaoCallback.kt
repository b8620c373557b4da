/*
 * Handles the result of a Kakao link request by saving any error to the log, or by launching the
 * result's intent from the held context.
 */
package com.garranix.garranix.utils

import android.content.Context
import com.kakao.sdk.link.model.LinkResult

internal class BoastKakaoCallback(private val context: Context): Function2<LinkResult?, Throwable?, Unit> {
    override fun invoke(result: LinkResult?, error: Throwable?) {
        handleResult(result, error)
    }

    fun handleResult(result: LinkResult?, error: Throwable?) {
        if (error != null) {
            CLog.saveLog("boastKakao fail : $error")
        }
        else if (result != null) {
            CLog.d("boastKakao success : ${result.intent}")
            context.startActivity(result.intent)
        }
    }
}
