// Stand-in for the MIUI GetApps install-referrer library: the client connects to the GetApps store app, and a
// device without that store (every device this app runs on here) answers FEATURE_NOT_SUPPORTED.
package com.miui.referrer.api

import android.content.Context

class GetAppsReferrerClient private constructor(private val context: Context) {
    private var details: GetAppsReferrerDetails? = null

    fun isReady(): Boolean = details != null

    fun startConnection(listener: GetAppsReferrerStateListener) {
        val hasStore = runCatching { context.packageManager.getPackageInfo(GET_APPS_PACKAGE, 0) }.isSuccess
        // Never connects, even with the store installed; the library connects to it.
        listener.onGetAppsReferrerSetupFinished(if (hasStore) SERVICE_UNAVAILABLE else FEATURE_NOT_SUPPORTED)
    }

    fun endConnection() {
        details = null
    }

    fun getInstallReferrer(): GetAppsReferrerDetails = details ?: throw IllegalStateException("not connected")

    class Builder(private val context: Context) {
        fun build() = GetAppsReferrerClient(context)
    }

    companion object {
        const val SERVICE_UNAVAILABLE = 1
        const val FEATURE_NOT_SUPPORTED = 2
        private const val GET_APPS_PACKAGE = "com.xiaomi.mipicks"

        fun newBuilder(context: Context) = Builder(context)
    }
}
