// Stand-in for the Coupang ads SDK's view model factory: builds an AdsViewModel subclass for one request.
package com.telvilia.ads.tools

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvilia.ads.viewmodels.AdsRequest

class AdsViewModelFactory(private val adsRequest: AdsRequest) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getConstructor(AdsRequest::class.java).newInstance(adsRequest)
}
