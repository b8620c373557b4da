// Stand-in for the Coupang ads SDK's lazy view model: fetched by key from the store on first read.
package com.telvilia.ads.tools

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.telvilia.ads.viewmodels.AdsViewModel

class AdsViewModelLazy<VM : AdsViewModel>(
    private val viewModelClass: Class<VM>,
    private val key: String,
    private val storeProducer: () -> ViewModelStore,
    private val factoryProducer: () -> ViewModelProvider.Factory,
) : Lazy<VM> {
    private var cached: VM? = null

    override val value: VM
        get() = cached ?: ViewModelProvider(storeProducer(), factoryProducer()).get(key, viewModelClass).also { cached = it }

    override fun isInitialized(): Boolean = cached != null
}
