// Stand-in for Kakao SDK v2: turns a share template into an ACTION_SEND intent with its text and link.
package com.kakao.sdk.link

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.kakao.sdk.link.model.LinkResult
import com.kakao.sdk.template.model.DefaultTemplate

class LinkClient private constructor() {
    fun defaultTemplate(context: Context, templateObject: DefaultTemplate, callback: (LinkResult?, Throwable?) -> Unit) {
        // A plain text share; the Kakao SDK's intent opens KakaoTalk with the template.
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, templateObject.text())
        Handler(Looper.getMainLooper()).post { callback(LinkResult(intent), null) }
    }

    companion object {
        val instance: LinkClient by lazy { LinkClient() }
    }
}
