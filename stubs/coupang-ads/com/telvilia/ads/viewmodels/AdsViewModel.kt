// Stand-in for the Coupang ads SDK's AdsViewModel: a load answers with the request's plain ad or an error.
package com.telvilia.ads.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvilia.ads.CoupangAds

open class AdsViewModel(val adsRequest: AdsRequest) : ViewModel() {
    /** A loaded ad: the request it answers, or the reason it failed. */
    data class AdsData(val request: AdsRequest, val error: String? = null)

    private val _dataResult = MutableLiveData<AdsData>()
    val dataResult: LiveData<AdsData> get() = _dataResult

    fun loadAdData() {
        _dataResult.postValue(
            when {
                !CoupangAds.isInitialized -> AdsData(adsRequest, "CoupangAds is not initialized")
                adsRequest.widgetId.isBlank() -> AdsData(adsRequest, "empty widget id")
                else -> AdsData(adsRequest)
            }
        )
    }
}
