// Stand-in for the Momento ad SDK's book of full-screen ads: adapters and rewarded requests per ad unit.
package com.veldatra.services.fullscreen.ads

import com.veldatra.services.fullscreen.ads.model.RewardedData

class FullScreenAdsDataManager {
    private val adapters = HashMap<String, FullScreenAdsAdapter>()
    private val rewarded = HashMap<String, RewardedData>()

    var currentlyShowingAdUnitId: String? = null

    fun getFullScreenAdsAdapter(adUnitId: String): FullScreenAdsAdapter? = adapters[adUnitId]

    fun updateAdUnitIdToFullScreenAdsAdapterMapping(adUnitId: String, adapter: FullScreenAdsAdapter) {
        adapters[adUnitId] = adapter
    }

    fun getAdUnitIdsForFullScreenAdsAdapter(adapter: FullScreenAdsAdapter): List<String> =
        adapters.filterValues { it === adapter }.keys.toList()

    fun getRewardedData(adUnitId: String): RewardedData? = rewarded[adUnitId]

    fun resetSelectedRewardedData(adUnitId: String) {
        rewarded.remove(adUnitId)
    }

    fun updateAdUnitRewardedDataMapping(adUnitId: String, requestId: String?) {
        requestId?.let { rewarded[adUnitId] = RewardedData(it) }
    }
}
