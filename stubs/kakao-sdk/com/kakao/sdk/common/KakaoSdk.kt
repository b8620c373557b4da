// Stand-in for Kakao SDK v2: keeps the app key and the application context the other stand-ins use.
package com.kakao.sdk.common

import android.content.Context

object KakaoSdk {
    lateinit var appKey: String
        private set
    internal lateinit var applicationContext: Context
        private set

    fun init(context: Context, appKey: String) {
        this.applicationContext = context.applicationContext
        this.appKey = appKey
    }
}
