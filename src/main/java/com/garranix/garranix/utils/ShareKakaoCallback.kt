/*
 * Handles the result of a Kakao share request by saving any error to the log, or by launching the
 * result's intent from the held context.
 */
package com.garranix.garranix.utils

import android.content.Context
import com.kakao.sdk.link.model.LinkResult

internal class ShareKakaoCallback(private val context: Context): Function2<LinkResult?, Throwable?, Unit> {
    override fun invoke(result: LinkResult?, error: Throwable?) {
        handleResult(result, error)
    }

    fun handleResult(result: LinkResult?, error: Throwable?) {
        if (error != null) {
            CLog.saveLog("shareKakao fail : $error")
        }
        else if (result != null) {
            CLog.d("shareKakao success : ${result.intent}")
            context.startActivity(result.intent)
        }
    }
}
