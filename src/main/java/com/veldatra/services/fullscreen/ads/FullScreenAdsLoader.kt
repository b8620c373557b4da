/*
 * Requests one ad for an ad unit and keeps the response. RequestAd calls back through getFailure
 * or getResponse, which clear the loading flag and pass the outcome to the request listener. After
 * a failure the loader stays failed, so later loadNextAd calls report an error without requesting
 * again.
 */
package com.veldatra.services.fullscreen.ads

import android.os.Handler
import com.google.gson.JsonObject
import com.veldatra.ads.MomentoAdLocation
import com.veldatra.services.common.AdResultListener
import com.veldatra.services.common.MomentoError
import com.veldatra.services.common.RequestAd

class FullScreenAdsLoader(private val requestListener: FullScreenAdsLoadManager.FullScreenAdsRequestListener) :
    AdResultListener {
    var adResponse: JsonObject? = null
        private set
    private val lock = Object()
    /**
     * Handler() binds to the looper of the thread that constructs the loader, so posted errors run
     * on that thread.
     */
    private val handler = Handler()
    private var loading = false
    private var failed = false
    val isLoading: Boolean
        get() = loading
    val isFailed: Boolean
        get() = failed

    private fun requestAd(adUnitId: String) {
        loading = true
        RequestAd.getInstance().execute(adUnitId, MomentoAdLocation.VIDEO, this)
    }

    private fun handleError(error: MomentoError) {
        adResponse = null
        requestListener.onErrorResponse(error)
    }

    private fun handleResponse(adResponse: JsonObject?) {
        if (adResponse != null) {
            this.adResponse = adResponse
            requestListener.onResponse(adResponse)
        } else {
            // A callback with no response counts as an error, and adResponse keeps whatever value
            // it had before.
            requestListener.onErrorResponse(MomentoError.INTERNAL_CODE_RESPONSE_NONE)
        }
    }

    fun reportDownloadSuccess() {}

    fun reportDownloadFailed() {}

    override fun getFailure(error: MomentoError) {
        failed = true
        loading = false
        handleError(error)
    }

    override fun getResponse(response: JsonObject?) {
        synchronized(lock) {
            loading = false
            handleResponse(response)
        }
    }

    fun loadNextAd(adUnitId: String) {
        // A call made while a request is outstanding is ignored.
        if (loading) {
            return
        }

        // A loader that already failed reports the failure again instead of requesting
        if (failed) {
            // The error is posted rather than called directly, so it reaches the listener after
            // loadNextAd returns.
            handler.post { handleError(MomentoError.INTERNAL_CODE_ALREADY_FAILED_AD) }
            return
        }

        synchronized(lock) {
            requestAd(adUnitId)
        }
    }
}
