/*
 * Keeps one FullScreenAdsLoader per ad unit id and answers whether a unit is loading or has a
 * response ready. Each loader is built with a request listener that passes results on to
 * FullScreenAdsManager under the same unit id. Removing a unit after a failure or a play drops its
 * loader, so the next loadNextAd starts with a fresh one.
 */
package com.veldatra.services.fullscreen.ads

import com.google.gson.JsonObject
import com.veldatra.services.common.MomentoError

class FullScreenAdsLoadManager {
    class FullScreenAdsRequestListener(
        private val adUnitId: String
    ) {
        fun onErrorResponse(error: MomentoError) {
            FullScreenAdsManager.handleErrorResponse(adUnitId, error)
        }

        fun onResponse(adResponse: JsonObject) {
            FullScreenAdsManager.handleSuccessResponse(adUnitId, adResponse)
        }
    }

    private val loaders: HashMap<String, FullScreenAdsLoader> = hashMapOf()

    fun isLoading(adUnitId: String): Boolean {
        return if (!loaders.containsKey(adUnitId)) {
            false
        } else loaders[adUnitId]?.isLoading ?: false
    }

    fun isPlayable(adUnitId: String): Boolean {
        val loader = loaders[adUnitId]
        // Playable means a response was stored; a unit that never loaded or was removed is not
        // playable.
        return loader != null && loader.adResponse != null
    }

    fun loadNextAd(adUnitId: String) {
        var loader: FullScreenAdsLoader? = loaders[adUnitId]
        if (loader == null) {
            val listener = FullScreenAdsRequestListener(adUnitId)
            loader = FullScreenAdsLoader(listener)
            loaders[adUnitId] = loader
        }

        loader.loadNextAd(adUnitId)
    }

    fun markFail(adUnitId: String) {
        loaders.remove(adUnitId)
    }

    fun markPlayed(adUnitId: String) {
        loaders.remove(adUnitId)
    }

    fun reportDownloadSuccess(adUnitId: String) {
        loaders[adUnitId]?.reportDownloadSuccess()
    }
}
