/*
 * Holds the hospital event screen's one-shot effects and its toolbar state. Effects go into an
 * unlimited channel exposed as a flow. Some effects are sent directly and others from a coroutine
 * in viewModelScope. The toolbar title and hidden flag are state flows that the view observes and
 * can overwrite through setters. The two page methods build a URL from the hospital event base and
 * send it as a web view effect.
 */
package com.garranix.garranix.hospital_event.presentation.vm

import androidx.lifecycle.viewModelScope
import com.garranix.garranix.R
import com.garranix.garranix.api.GarranixUrlManager
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.v2.base.vm.BasicViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class HospitalEventViewModel : BasicViewModel<HospitalEventEffect>() {

    /* region Effect */
    private val effectChannel = Channel<HospitalEventEffect>(Channel.UNLIMITED)
    /**
     * receiveAsFlow hands each effect to only one collector, and effects sent before collection
     * starts stay buffered.
     */
    val effectFlow: Flow<HospitalEventEffect> = effectChannel.receiveAsFlow()

    /**
     * The channel buffers without limit, so trySend succeeds even when no collector is waiting, and
     * the effect is kept until one receives it.
     */
    fun loadUrl(url: String, shouldClearHistory: Boolean = false) {
        effectChannel.trySend(HospitalEventEffect.LoadUrl(url, shouldClearHistory))
    }

    fun reload() {
        // Sending from a launched coroutine delays the effect until the coroutine runs, and
        // nothing is sent if the scope is already cancelled.
        viewModelScope.launch {
            effectChannel.trySend(HospitalEventEffect.Reload)
        }
    }

    fun showLoading() {
        effectChannel.trySend(HospitalEventEffect.ShowLoading)
    }

    fun hideLoading() {
        viewModelScope.launch {
            effectChannel.trySend(HospitalEventEffect.HideLoading)
        }
    }

    private fun sendMoveToWebView(url: String) {
        viewModelScope.launch {
            effectChannel.trySend(HospitalEventEffect.MoveToHospitalEventWebViewActivity(url))
        }
    }

    /* region State */
    private val hospitalEventToolbarTitleState = MutableStateFlow(GarranixApp.string(R.string.s_home_menu_hopsital_event))
    /**
     * Each read wraps the same underlying state in a new read-only view, so callers cannot set the
     * value except through the setter below.
     */
    val hospitalEventToolbarTitle: StateFlow<String>
        get() = hospitalEventToolbarTitleState.asStateFlow()
    fun setHospitalEventToolbarTitle(hospitalEventToolbarTitle: String) {
        hospitalEventToolbarTitleState.value = hospitalEventToolbarTitle
    }

    private val hospitalEventToolbarHiddenState = MutableStateFlow(false)
    val isHospitalEventToolbarHidden: StateFlow<Boolean>
        get() = hospitalEventToolbarHiddenState.asStateFlow()
    fun setIsHospitalEventToolbarHidden(hospitalIsWebViewToolbarHidden: Boolean) {
        hospitalEventToolbarHiddenState.value = hospitalIsWebViewToolbarHidden
    }

    fun moveToLikesPage() {
        // The suffix is appended with no separator, so the base URL must already end where a path
        // segment can follow.
        val url = GarranixUrlManager.hospitalEventUrl() + "wishlist"
        sendMoveToWebView(url)
    }

    fun moveToReservationPage() {
        val url = GarranixUrlManager.hospitalEventUrl() + "purchasehistory"
        sendMoveToWebView(url)
    }
    /* end region */
}
