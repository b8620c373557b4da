/*
 * Turns screen requests into CommunityEffect values and delivers them through a channel exposed as
 * a flow. Each public method runs its work through throttle with its own key and a 500 ms value,
 * and sendEffect then launches a coroutine that sends the effect on the channel.
 */
package com.garranix.garranix.v2.view.community.vm

import androidx.lifecycle.viewModelScope
import com.garranix.garranix.v2.base.vm.BasicViewModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class CommunityViewModel: BasicViewModel<CommunityEffect>() {

    /**
     * With the default capacity this is a rendezvous channel, so each send waits until a collector
     * of effectFlow takes the value.
     */
    private val effectChannel = Channel<CommunityEffect>()
    /**
     * receiveAsFlow hands each effect to only one collector, so two collectors would split the
     * effects between them instead of both seeing every one.
     */
    val effectFlow = effectChannel.receiveAsFlow()

    fun showLoading() {
        throttle(THROTTLE_KEY_LOAD_SHOW_LOADING, 500L) {
            sendEffect(CommunityEffect.ShowLoading)
        }
    }

    fun hideLoading() {
        throttle(THROTTLE_KEY_LOAD_HIDE_LOADING, 500L) {
            sendEffect(CommunityEffect.HideLoading)
        }
    }

    fun loadTargetUrl(targetUrl: String?) {
        throttle(THROTTLE_KEY_LOAD_TARGET_URL, 500L) {
            // A non-null URL becomes ClearHistoryAndLoadUrl, while null sends
            // MoveToCommunityHomeIfClearedHistory instead.
            if (targetUrl != null) {
                clearHistoryAndLoadUrl(targetUrl)
            } else {
                moveToCommunityHomeIfClearedHistory()
            }
        }
    }

    private fun clearHistoryAndLoadUrl(url: String) {
        sendEffect(CommunityEffect.ClearHistoryAndLoadUrl(url))
    }

    private fun moveToCommunityHomeIfClearedHistory() {
        sendEffect(CommunityEffect.MoveToCommunityHomeIfClearedHistory)
    }

    private fun sendEffect(effect: CommunityEffect) {
        // Sending in a launched coroutine keeps callers from suspending while no collector is
        // ready; starting undispatched queues each send in the order the calls were made.
        viewModelScope.launch(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) {
            effectChannel.send(effect)
        }
    }

    companion object {
        private const val THROTTLE_KEY_LOAD_TARGET_URL = "load_target_url"
        private const val THROTTLE_KEY_LOAD_SHOW_LOADING = "show_loading"
        private const val THROTTLE_KEY_LOAD_HIDE_LOADING = "hide_loading"
    }
}
