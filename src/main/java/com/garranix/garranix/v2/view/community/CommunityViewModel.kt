/*
 * Turns loadTargetUrl calls into CommunityEvent emissions on eventFlow after a throttle per key. A
 * URL yields ClearHistoryAndLoadUrl, and null yields MoveToCommunityHomeIfClearedHistory.
 */
package com.garranix.garranix.v2.view.community

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CommunityViewModel : ViewModel() {
    /**
     * With replay at Int.MAX_VALUE, every emitted event is kept and replayed in order to each new
     * collector, so a collector that subscribes late still gets all past events.
     */
    private val mutableEventFlow = MutableSharedFlow<CommunityEvent>(
        replay = Int.MAX_VALUE,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val eventFlow: SharedFlow<CommunityEvent> = mutableEventFlow.asSharedFlow()

    private fun clearHistoryAndLoad(url: String) {
        emitEvent(event = CommunityEvent.ClearHistoryAndLoadUrl(url))
    }

    private fun moveToCommunityHomeIfClearedHistory() {
        emitEvent(event = CommunityEvent.MoveToCommunityHomeIfClearedHistory)
    }

    private fun emitEvent(event: CommunityEvent) {
        viewModelScope.launch {
            mutableEventFlow.emit(event)
        }
    }

    // utils start

    private val lastCallTimes = mutableMapOf<Any, Long>()

    private val runningFlags = mutableMapOf<Any, AtomicBoolean>()

    private val throttleIntervalMillis = 500L

    private fun throttle(key: Any, blockingTime: Long, block: suspend () -> Unit) {
        val currentTime = System.currentTimeMillis()
        lastCallTimes[key]?.let {
            if (it > currentTime) return
        }

        val isRunning = runningFlags.getOrPut(key) {
            AtomicBoolean(false)
        }
        // getAndSet claims the key atomically, so a call made while an earlier block is still
        // running returns.
        if (isRunning.getAndSet(true)) return

        // The deadline is set only once both checks pass. A call at 1000 ms stores 1500, a call at
        // 1200 returns early, and a call at 1600 proceeds only if the earlier block has finished.
        lastCallTimes[key] = currentTime + blockingTime

        viewModelScope.launch {
            block()
            isRunning.set(false)
        }
    }

    // utils end

    fun loadTargetUrl(targetUrl: String?) {
        throttle("loadTargetUrl", blockingTime = throttleIntervalMillis) {
            targetUrl?.let {
                clearHistoryAndLoad(url = it)
            } ?: moveToCommunityHomeIfClearedHistory()
        }
    }
}
