/*
 * Keeps a per-broadcaster running total of live viewing time in the repository and decides whether
 * it meets the reward threshold. initRewardCheck adds the current session to the stored total and
 * publishes the result on isRewarded. checkRewardBroadcastExit stores the session time and reports
 * the exit in seconds. It then either requests reward points, published on liveRewardPoint, or
 * reloads the broadcast detail, published on liveDetailInfo. Failures go through emitError as a
 * key paired with a code.
 */
package com.garranix.garranix.v2.vm

import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.v2.base.vm.BaseViewModel
import com.garranix.garranix.v2.data.api.live.response.LiveBroadcastDetailResult
import com.garranix.garranix.v2.data.repository.live.LiveBroadcastRepository
import com.garranix.garranix.v2.data.repository.live.LiveBroadcastRepositoryImpl
import com.garranix.garranix.v2.data.result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext

class LiveBroadcastViewModel : BaseViewModel() {

    private val repository: LiveBroadcastRepository by lazy { LiveBroadcastRepositoryImpl() }

    override fun onCreate() {}

    /**
     * These shared flows have no replay or buffer, so a value emitted while nothing is collecting
     * is dropped.
     */
    private val liveDetailFlow = MutableSharedFlow<LiveBroadcastDetailResult>()
    private val liveDetailSharedFlow = liveDetailFlow.asSharedFlow()
    val liveDetailInfo get() = liveDetailSharedFlow

    private val rewardPointFlow = MutableSharedFlow<Int>()
    private val rewardPointSharedFlow = rewardPointFlow.asSharedFlow()
    val liveRewardPoint get() = rewardPointSharedFlow

    /**
     * The first value tells whether the threshold is met. When it is not, the second carries the
     * accumulated milliseconds; when it is, the second is null.
     */
    private val rewardedFlow = MutableSharedFlow<Pair<Boolean, Long?>>()
    private val rewardedSharedFlow = rewardedFlow.asSharedFlow()
    val isRewarded get() = rewardedSharedFlow
    /**
     * The stored setting is in seconds and falls back to 10 when unset.
     */
    val rewardTime: Int get() = PrefUtils.get("PREF_LIVE_BROADCAST_REWARD_CHECK_TIME", 10)

    /**
     * With the default of 10 this gives 10000 ms, the unit used for stored view times.
     */
    val rewardTimeMills: Long get() = rewardTime * 1000L

    private suspend fun getViewTime(broadcastId: String): Long {
        // A missing record counts as zero viewing time.
        return repository.getLiveViewTime(broadcastId)?.viewTime ?: 0L
    }

    /**
     * For example, saved 4000 and current 3000 return 7000. A current value of zero or less
     * returns the saved value unchanged and writes nothing.
     */
    private fun accumulateViewTime(currentViewTime: Long, savedViewTime: Long, broadcastId: String): Long {
        var result = savedViewTime
        if (currentViewTime > 0L) {
            result += currentViewTime
            // This only launches the write, so the returned sum may be ready before the repository
            // holds it.
            updateLiveViewTime(broadcastId, currentViewTime)
        }
        return result
    }

    private suspend fun isRewardEnabled(utuber: String?): Boolean {
        if (utuber.isNullOrEmpty()) return false

        // Unlike initRewardCheck, this reads only the stored total, with no unsaved session time
        // added.
        val viewTime = withContext(Dispatchers.IO) { repository.getLiveViewTime(utuber)?.viewTime } ?: 0L
        CLog.e("LIVE_BROADCAST", "isRewardEnabled:: $viewTime")
        return viewTime >= rewardTimeMills
    }

    fun initRewardCheck(viewTime: Long, utuber: String?) {
        if (utuber.isNullOrEmpty()) return

        launch(Dispatchers.IO) {
            // 저장소에 누적된 시청 시간
            val prefTime = getViewTime(utuber)
            val totalViewTime = accumulateViewTime(viewTime, prefTime, utuber)
            withContext(Dispatchers.Main) {
                // Pair(false, 7000) against a 10000 ms threshold lets the caller show the
                // remaining time. Any total of 10000 or more reports true.
                if (totalViewTime < rewardTimeMills) {
                    rewardedFlow.emit(Pair(false, totalViewTime))
                } else {
                    rewardedFlow.emit(Pair(true, null))
                }
            }
        }
    }

    fun updateLiveViewTime(uTuber: String?, viewTime: Long) {
        // Zero or negative times are ignored, so the stored total never decreases here.
        if (uTuber.isNullOrEmpty() || viewTime <= 0L) return

        launch(Dispatchers.IO) {
            repository.updateLiveViewTime(uTuber, viewTime)
        }
    }

    private fun loadLiveDetail(uTuber: String?) {
        if (uTuber.isNullOrEmpty()) return

        launch(Dispatchers.IO) {
            val result = repository.getCurrentLiveBroadcastDetail(uTuber)
            result.result(
                onSuccess = { data ->
                    CLog.e("LIVE_BROADCAST", "postLiveDetail::${data.status}")
                    liveDetailFlow.emit(data)
                },
                onError = {
                    emitError("ERROR_GET_LIVE_DETAIL" to it.code)
                }
            )
        }
    }

    /**
     * The request runs in a new coroutine, so this returns before the points are emitted.
     */
    private suspend fun requestRewardPoint(uTuber: String) {
        launch {
            withContext(Dispatchers.IO) {
                val result = repository.postLiveRewardPoint(uTuber)
                result.result(
                    onSuccess = {
                        CLog.e("LIVE_BROADCAST", "postLiveRewardPoint:: 리워드성공${it.point}")
                        rewardPointFlow.emit(it.point)
                    },
                    onError = {
                        CLog.e("LIVE_BROADCAST", "postLiveRewardPoint:: 리워드실패 ${it.message}")
                        emitError("ERROR_POST_LIVE_REWARD_POINT" to it.code)
                    }
                )
            }
        }
    }

    fun checkRewardBroadcastExit(uTuber: String?, viewTime: Long) {
        if (uTuber.isNullOrEmpty()) return

        launch(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                updateLiveViewTime(uTuber, viewTime)
            }
            // updateLiveViewTime returns before its write finishes, so this pause comes before the
            // stored total is read back.
            delay(300L)
            // The stored milliseconds are truncated to whole seconds for the exit call, so 12500
            // becomes 12.
            val viewTimeSec = withContext(Dispatchers.IO) { (getViewTime(uTuber) / 1000).toInt() }
            val exitResult = withContext(Dispatchers.IO) {
                CLog.e("LIVE_BROADCAST", "checkRewardBroadcastExit:: $viewTimeSec")
                repository.postLiveExit(uTuber, viewTimeSec)
            }
            exitResult.result(
                onSuccess = {
                    if (isRewardEnabled(uTuber)) {
                        CLog.e("LIVE_BROADCAST", "checkRewardBroadcastExit:: 시간달성")
                        requestRewardPoint(uTuber)
                    } else {
                        CLog.e("LIVE_BROADCAST", "checkRewardBroadcastExit:: 시간미달성")
                        loadLiveDetail(uTuber)
                    }
                },
                onError = {
                    emitError("ERROR_POST_LIVE_EXIT" to it.code)
                }
            )
        }
    }

    /**
     * An empty or null id is ignored; otherwise the stored total is removed on the IO dispatcher.
     */
    fun deleteLiveViewTime(uTuber: String?) {
        if (uTuber.isNullOrEmpty()) return
        launch {
            withContext(Dispatchers.IO) { repository.deleteLiveViewTime(uTuber) }
        }
    }

    enum class RewardRequestStatus { POPUP, EXIT }
}
