/*
 * Coordinates loading and showing of full-screen ads for any number of ad unit ids, as a
 * process-wide singleton. loadAd asks the load manager to fetch an ad; the network result comes
 * back through handleSuccessResponse or handleErrorResponse, where the JSON is parsed into
 * FullScreenAdsData, wrapped in a FullScreenAdsAdapter, loaded under a 30-second timeout and
 * mapped to its unit id. The adapter's playback events come back through the
 * handleManagerInteraction methods, which post listener calls to the main looper. State shared
 * across these paths is the weak context, the listener, the per-unit timeout tasks and the data
 * manager's currentlyShowingAdUnitId, which showAd sets and close, show-error and load-failure
 * clear.
 */
package com.veldatra.services.fullscreen.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.JsonObject
import com.veldatra.services.common.MomentoError
import com.veldatra.services.fullscreen.ads.model.FullScreenAdsData
import com.veldatra.services.fullscreen.ads.network.RequestReward
import com.veldatra.services.properties.ClientProperties
import java.lang.ref.WeakReference

object FullScreenAdsManager {

    private val fullScreenAdsDataManager = FullScreenAdsDataManager()
    private val loadManager = FullScreenAdsLoadManager()
    /**
     * Held weakly so the singleton does not keep an Activity alive; when it has been collected,
     * handleSuccessResponse fails the load instead of building an adapter.
     */
    private var contextRef: WeakReference<Context>? = null

    private var fullScreenAdsListener: FullScreenAdsListener? = null

    /**
     * The no-argument Handler binds to Looper.myLooper() of the thread that first touches this
     * object and throws if that thread has no Looper, so timeouts run on that thread, not
     * necessarily on the main thread.
     */
    private val timeoutHandler = Handler()
    /**
     * One pending timeout per ad unit id; a later successful response for the same unit replaces
     * the stored entry.
     */
    private val timeoutTasks = HashMap<String, Runnable>()

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Does nothing when no timeout was ever registered for the unit.
     */
    private fun cancelTimeout(adUnitId: String) {
        // stop timeout detection
        timeoutTasks[adUnitId]?.let {
            timeoutHandler.removeCallbacks(it)
        }
    }

    private fun isAdPlayable(adUnitId: String, adapter: FullScreenAdsAdapter?): Boolean {
        // Parsed as isPlayable && (adapter?.isReady ?: false), so a null adapter counts as not
        // playable rather than throwing.
        return loadManager.isPlayable(adUnitId) && adapter?.isReady ?: false
    }

    private fun notifyAdClosed(adUnitId: String) {
        // Marked played before the listener runs, so a loadAd made from onAdClosed does not take
        // the already-played ad as still playable.
        loadManager.markPlayed(adUnitId)
        fullScreenAdsListener?.onAdClosed(adUnitId)
    }

    private fun notifyAdClicked(adUnitId: String) {
        fullScreenAdsListener?.onAdClicked(adUnitId)
    }

    private fun notifyAdStarted(adUnitId: String) {
        fullScreenAdsListener?.onAdStarted(adUnitId)
    }

    /**
     * Marked failed before the listener runs, so a loadAd made from onAdLoadFailed requests again.
     */
    private fun notifyAdLoadFailed(adUnitId: String, error: MomentoError) {
        loadManager.markFail(adUnitId)
        fullScreenAdsListener?.onAdLoadFailed(adUnitId, error)
    }

    private fun notifyAdShowError(adUnitId: String, error: MomentoError) {
        // As with load failures, the fail mark comes first so a reload requested from
        // onAdShowError issues a new request.
        loadManager.markFail(adUnitId)
        fullScreenAdsListener?.onAdShowError(adUnitId, error)
    }

    private fun requestLoad(adUnitId: String) {
        // Repeated loadAd calls for a unit that is still loading are dropped here instead of
        // sending duplicate requests.
        if (loadManager.isLoading(adUnitId)) {
            return
        }
        loadManager.loadNextAd(adUnitId)
    }

    /**
     * Reports a rewarded completion to the server only when both a user id and the unit's rewarded
     * data exist; if either is missing, onRewardFailed is posted instead. The request id sent is
     * the one stored by handleSuccessResponse for this unit.
     */
    private fun rewardedAdsCompletedToServer(adUnitId: String) {
        ClientProperties.userId?.let { userId ->
            fullScreenAdsDataManager.getRewardedData(adUnitId)?.let { rewardedData ->
                RequestReward.request(rewardedData.requestId, adUnitId, userId, object :
                    RequestReward.RequestRewardListener {
                    override fun onRewardFailed() {
                        // Posted to the main looper so the listener runs there whatever thread
                        // RequestReward calls back on.
                        mainHandler.post(object: Runnable{
                            override fun run() {
                                fullScreenAdsListener?.onRewardFailed(adUnitId, MomentoError.INTERNAL_CODE_REWARD_FAILED)
                            }
                        })
                    }

                    override fun onRewardSuccess() {
                        mainHandler.post(object: Runnable{
                            override fun run() {
                                fullScreenAdsListener?.onRewardCompleted(adUnitId)
                            }
                        })
                    }
                })
                // Returning here skips the failure post below, which is only for the missing-data
                // case.
                return
            }
        }
        mainHandler.post(RewardFailedRunnable(adUnitId))
    }

    /**
     * Yields null for an absent key or JSON null; any other non-object element makes Gson's
     * asJsonObject throw IllegalStateException.
     */
    private fun JsonObject.objectOrNull(key: String): JsonObject? =
        get(key)?.takeUnless { it.isJsonNull }?.asJsonObject

    /**
     * Every key read below must be present in its object, though it may hold JSON null. Gson's get
     * returns null for an absent key, and the isJsonNull call on that null throws. Missing data,
     * adm, ext or trackers objects, or ones that hold JSON null, are skipped whole.
     */
    private fun parseAdResponse(adUnitId: String, response: JsonObject): FullScreenAdsData {
        // Fields left unset because their JSON value is null keep whatever default the builder
        // gives them.
        val builder = FullScreenAdsData.Builder()
            .adUnitId(adUnitId)

        response.objectOrNull("data")?.let { data ->
            if (!data.get("requestId").isJsonNull) {
                builder.requestId(data.get("requestId").asString)
            }
            data.objectOrNull("adm")?.let { adm ->
                if (!adm.get("resource").isJsonNull) {
                    builder.resource(adm.get("resource").asString)
                }
                if (!adm.get("type").isJsonNull) {
                    builder.type(adm.get("type").asString)
                }
                if (!adm.get("skipOffset").isJsonNull) {
                    builder.skipOffset(adm.get("skipOffset").asInt)
                }
                if (!adm.get("volumeCounter").isJsonNull) {
                    builder.volumeControlCountdown(adm.get("volumeCounter").asInt)
                }
                if (!adm.get("showCompanion").isJsonNull) {
                    builder.showCompanionAd(adm.get("showCompanion").asBoolean)
                }
                if (!adm.get("isReward").isJsonNull) {
                    // The reward flag gates the popup fields: with isReward false, rewardTitle,
                    // rewardDescription, rewardCTA and callbackUrlUsed are never read, so they may
                    // be absent from adm.
                    val reward = adm.get("isReward").asBoolean
                    builder.reward(reward)

                    if (reward) {
                        if (!adm.get("rewardTitle").isJsonNull) {
                            builder.rewardPopupTitle(adm.get("rewardTitle").asString)
                        }

                        if (!adm.get("rewardDescription").isJsonNull) {
                            builder.rewardPopupDescription(adm.get("rewardDescription").asString)
                        }

                        if (!adm.get("rewardCTA").isJsonNull) {
                            builder.rewardCtaText(adm.get("rewardCTA").asString)
                        }

                        if (!adm.get("callbackUrlUsed").isJsonNull) {
                            builder.rewardCallbackUrlUsed(adm.get("callbackUrlUsed").asBoolean)
                        }
                    }
                }
            }

            data.objectOrNull("ext")?.let { ext ->
                if (!ext.get("dsp").isJsonNull) {
                    builder.dsp(ext.get("dsp").asString)
                }

                if (!ext.get("showWv").isJsonNull) {
                    builder.showWv(ext.get("showWv").asBoolean)
                }

                if (!ext.get("resolve").isJsonNull) {
                    builder.resolve(ext.get("resolve").asBoolean)
                }

                ext.objectOrNull("trackers")?.let { trackers ->
                    if (!trackers.get("impression").isJsonNull) {
                        builder.impressionTracker(trackers.get("impression").asString)
                    }

                    if (!trackers.get("click").isJsonNull) {
                        builder.clickTracker(trackers.get("click").asString)
                    }

                    if (!trackers.get("start").isJsonNull) {
                        // The start tracker goes to the absolute trackers, while the three
                        // quartile points below go to the fractional trackers.
                        builder.mmtVastAbsoluteTrackers(trackers.get("start").asString)
                    }

                    // Each quartile URL falls back to null on its own, and all three are handed
                    // over in a single call, so one missing point does not drop the others.
                    val firstQuartile = if (!trackers.get("firstQuartile").isJsonNull) {
                        trackers.get("firstQuartile").asString
                    } else {
                        null
                    }
                    val midPoint = if (!trackers.get("midpoint").isJsonNull) {
                        trackers.get("midpoint").asString
                    } else {
                        null
                    }
                    val thirdQuartile = if (!trackers.get("thirdQuartile").isJsonNull) {
                        trackers.get("thirdQuartile").asString
                    } else {
                        null
                    }
                    builder.mmtVastFractionalTrackers(
                        firstQuartile,
                        midPoint,
                        thirdQuartile
                    )

                    if (!trackers.get("complete").isJsonNull) {
                        builder.completeTracker(trackers.get("complete").asString)
                    }

                    if (!trackers.get("skip").isJsonNull) {
                        builder.skipTracker(trackers.get("skip").asString)
                    }

                    if (!trackers.get("linearAdClick").isJsonNull) {
                        builder.linearAdClickTracker(trackers.get("linearAdClick").asString)
                    }

                    if (!trackers.get("companionAdClick").isJsonNull) {
                        builder.companionAdClickTracker(trackers.get("companionAdClick").asString)
                    }
                }
            }
        }
        return builder.build()
    }

    fun handleErrorResponse(adUnitId: String, error: MomentoError) {
        notifyAdLoadFailed(adUnitId, error)
    }

    fun handleSuccessResponse(adUnitId: String, adResponse: JsonObject) {
        // Any adapter already mapped to this unit is invalidated before it is replaced by the new
        // one.
        fullScreenAdsDataManager.getFullScreenAdsAdapter(adUnitId)?.doInvalidate()

        val data = parseAdResponse(adUnitId, adResponse)

        // data.reward is compared with true so a null flag counts as not rewarded.
        if (true == data.reward) {
            // The old selection is cleared before the new request id is mapped, so a later reward
            // report uses this response's request id.
            fullScreenAdsDataManager.resetSelectedRewardedData(adUnitId)
            fullScreenAdsDataManager.updateAdUnitRewardedDataMapping(adUnitId, data.requestId)
        }

        var adapter: FullScreenAdsAdapter? = null
        // With no live context, the load fails at once and no timeout is scheduled.
        contextRef?.get()?.let { activity ->
            adapter = FullScreenAdsAdapter(activity, data)
        } ?: run {
            notifyAdLoadFailed(adUnitId, MomentoError.INTERNAL_CODE_ACTIVITY_IS_NULL)
            return
        }

        // fail the load if the adapter has not loaded within 30 seconds
        TimeoutRunnable(adapter).let {
            // 30 * 1000L is 30000 ms; the delay runs on timeoutHandler's looper.
            timeoutHandler.postDelayed(it, 30 * 1000L)

            // Stored under the unit id so cancelTimeout can remove it once the adapter reports
            // success or failure.
            timeoutTasks[adUnitId] = it
        }

        adapter?.let {
            it.setFullScreenAdsManagerInteractionListener(FullScreenAdsManagerInteractionListener(it))
            it.load()
            // Only after this mapping can hasAd, showAd and the per-adapter event paths find the
            // adapter under this unit id.
            fullScreenAdsDataManager.updateAdUnitIdToFullScreenAdsAdapterMapping(
                adUnitId,
                it
            )
        } ?: run {
            notifyAdLoadFailed(adUnitId, MomentoError.INTERNAL_CODE_FULLSCREEN_AD_ADAPTER_IS_NULL)
        }
    }

    fun handleManagerInteractionAdCompleted(fullScreenAdsAdapter: FullScreenAdsAdapter) {
        // While a unit is showing, only that unit gets the completion; otherwise each unit mapped
        // to the adapter gets it. Completion callbacks are posted, but the reward request starts
        // at once.
        fullScreenAdsDataManager.currentlyShowingAdUnitId?.let { adUnitId ->
            mainHandler.post(CompletedRunnable(adUnitId))

            if (fullScreenAdsAdapter.isRewarded) {
                rewardedAdsCompletedToServer(adUnitId)
            }
        } ?: run {
            val adUnitIds =
                fullScreenAdsDataManager.getAdUnitIdsForFullScreenAdsAdapter(fullScreenAdsAdapter)
            adUnitIds.forEach { adUnitId ->
                mainHandler.post(AdapterCompletedRunnable(adUnitId))

                if (fullScreenAdsAdapter.isRewarded) {
                    rewardedAdsCompletedToServer(adUnitId)
                }
            }
        }
    }

    fun handleManagerInteractionAdIncompleted(fullScreenAdsAdapter: FullScreenAdsAdapter) {
        // The adapter variant looks up the unit ids when it runs on the main looper, not when it
        // is posted.
        fullScreenAdsDataManager.currentlyShowingAdUnitId?.let { adUnitId ->
            mainHandler.post(IncompletedRunnable(adUnitId))
        } ?: run {
            mainHandler.post(AdapterIncompletedRunnable(fullScreenAdsAdapter))
        }
    }

    fun handleManagerInteractionAdLoaded(fullScreenAdsAdapter: FullScreenAdsAdapter) {
        // Unlike the other events, onAdLoadSuccess is not posted; the listener runs on whatever
        // thread calls this method.
        val adUnitIds =
            fullScreenAdsDataManager.getAdUnitIdsForFullScreenAdsAdapter(fullScreenAdsAdapter)
        adUnitIds.forEach { adUnitId ->
            cancelTimeout(adUnitId)
            fullScreenAdsListener?.onAdLoadSuccess(adUnitId)
        }
    }

    fun handleManagerInteractionAdLoadedFailure(
        fullScreenAdsAdapter: FullScreenAdsAdapter,
        error: MomentoError
    ) {
        val adUnitIds =
            fullScreenAdsDataManager.getAdUnitIdsForFullScreenAdsAdapter(fullScreenAdsAdapter)
        adUnitIds.forEach { adUnitId ->
            cancelTimeout(adUnitId)
            notifyAdLoadFailed(adUnitId, error)

            // Clearing the showing unit makes later events from this adapter fan out to every unit
            // mapped to it.
            if (adUnitId == fullScreenAdsDataManager.currentlyShowingAdUnitId) {
                fullScreenAdsDataManager.currentlyShowingAdUnitId = null
            }
        }
    }

    fun handleManagerInteractionAdShowError(
        fullScreenAdsAdapter: FullScreenAdsAdapter,
        error: MomentoError
    ) {
        fullScreenAdsDataManager.currentlyShowingAdUnitId?.let { adUnitId ->
            mainHandler.post(ShowErrorRunnable(adUnitId, error))
        } ?: run {
            mainHandler.post(AdapterShowErrorRunnable(fullScreenAdsAdapter, error))
        }

        fullScreenAdsDataManager.currentlyShowingAdUnitId = null
    }

    fun handleManagerInteractionAdClicked(fullScreenAdsAdapter: FullScreenAdsAdapter) {
        fullScreenAdsDataManager.currentlyShowingAdUnitId?.let { adUnitId ->
            mainHandler.post(ClickedRunnable(adUnitId))
        } ?: run {
            mainHandler.post(AdapterClickedRunnable(fullScreenAdsAdapter))
        }
    }

    fun handleManagerInteractionAdClosed(fullScreenAdsAdapter: FullScreenAdsAdapter) {
        // Same routing as show errors: the showing unit id is captured before the field is cleared
        // below.
        fullScreenAdsDataManager.currentlyShowingAdUnitId?.let { adUnitId ->
            mainHandler.post(ClosedRunnable(adUnitId))
        } ?: run {
            mainHandler.post(AdapterClosedRunnable(fullScreenAdsAdapter))
        }

        fullScreenAdsDataManager.currentlyShowingAdUnitId = null
    }

    fun handleManagerInteractionAdStarted(fullScreenAdsAdapter: FullScreenAdsAdapter) {
        // Start does not clear the showing unit, since closing or completion follows it.
        fullScreenAdsDataManager.currentlyShowingAdUnitId?.let { adUnitId ->
            mainHandler.post(StartedRunnable(adUnitId))
        } ?: run {
            mainHandler.post(AdapterStartedRunnable(fullScreenAdsAdapter))
        }
    }

    /**
     * Posts nothing itself; runs onAdCompleted for the one unit id captured when it was created.
     */
    private class AdapterCompletedRunnable(private val adUnitId: String) :
        Runnable {
        override fun run() {
            fullScreenAdsListener?.onAdCompleted(adUnitId)
        }
    }

    private class IncompletedRunnable(private val adUnitId: String) :
        Runnable {
        override fun run() {
            fullScreenAdsListener?.onAdIncompleted(adUnitId)
        }
    }

    /**
     * Reads the adapter's unit-id mapping at run time, so units mapped between posting and running
     * are included.
     */
    private class AdapterIncompletedRunnable(private val adapter: FullScreenAdsAdapter) :
        Runnable {
        override fun run() {
            fullScreenAdsDataManager.getAdUnitIdsForFullScreenAdsAdapter(adapter).forEach { adUnitId ->
                fullScreenAdsListener?.onAdIncompleted(adUnitId)
            }
        }
    }

    private class CompletedRunnable(private val adUnitId: String) :
        Runnable {
        override fun run() {
            fullScreenAdsListener?.onAdCompleted(adUnitId)
        }
    }

    /**
     * Used by loadAd when an ad is already playable, so success is still reported asynchronously
     * on the main looper.
     */
    private class LoadSuccessRunnable(private val adUnitId: String) :
        Runnable {
        override fun run() {
            fullScreenAdsListener?.onAdLoadSuccess(adUnitId)
        }
    }

    private class RewardFailedRunnable(private val adUnitId: String) :
        Runnable {
        override fun run() {
            fullScreenAdsListener?.onRewardFailed(adUnitId, MomentoError.INTERNAL_CODE_REWARD_FAILED)
        }
    }

    private class ClosedRunnable(private val adUnitId: String) :
        Runnable {
        override fun run() {
            notifyAdClosed(adUnitId)
        }
    }

    /**
     * Every unit mapped to the adapter is marked played and gets onAdClosed, one after another.
     */
    private class AdapterClosedRunnable(private val adapter: FullScreenAdsAdapter) :
        Runnable {
        override fun run() {
            fullScreenAdsDataManager.getAdUnitIdsForFullScreenAdsAdapter(adapter).forEach { adUnitId ->
                notifyAdClosed(adUnitId)
            }
        }
    }

    private class ClickedRunnable(private val adUnitId: String) :
        Runnable {
        override fun run() {
            notifyAdClicked(adUnitId)
        }
    }

    private class AdapterClickedRunnable(private val adapter: FullScreenAdsAdapter) :
        Runnable {
        override fun run() {
            fullScreenAdsDataManager.getAdUnitIdsForFullScreenAdsAdapter(adapter).forEach { adUnitId ->
                notifyAdClicked(adUnitId)
            }
        }
    }

    private class StartedRunnable(private val adUnitId: String) :
        Runnable {
        override fun run() {
            notifyAdStarted(adUnitId)
        }
    }

    private class AdapterStartedRunnable(private val adapter: FullScreenAdsAdapter) :
        Runnable {
        override fun run() {
            fullScreenAdsDataManager.getAdUnitIdsForFullScreenAdsAdapter(adapter)
                .forEach { adUnitId ->
                    notifyAdStarted(adUnitId)
                }
        }
    }

    private class ShowErrorRunnable(private val adUnitId: String, private val error: MomentoError) :
        Runnable {
        override fun run() {
            notifyAdShowError(adUnitId, error)
        }
    }

    private class AdapterShowErrorRunnable(
        private val adapter: FullScreenAdsAdapter,
        private val error: MomentoError
    ) :
        Runnable {
        override fun run() {
            fullScreenAdsDataManager.getAdUnitIdsForFullScreenAdsAdapter(adapter).forEach { adUnitId ->
                notifyAdShowError(adUnitId, error)
            }
        }
    }

    /**
     * Runs on timeoutHandler's thread after 30 seconds without cancellation; the adapter is told
     * of the CODE_TIME_OUT failure there, and invalidation is then posted to the main looper.
     */
    private class TimeoutRunnable(private val adapter: FullScreenAdsAdapter?) :
        Runnable {
        override fun run() {
            adapter?.let {
                it.onAdLoadFailed(MomentoError.CODE_TIME_OUT)
                mainHandler.post(
                    InvalidateAdapterRunnable(
                        it
                    )
                )
            }
        }

        // invalidate the timed-out adapter
        private class InvalidateAdapterRunnable(private val adapter: FullScreenAdsAdapter) :
            Runnable {
            override fun run() {
                adapter.doInvalidate()
            }
        }
    }

    /**
     * False when no adapter is mapped to the unit or when isAdPlayable rejects it.
     */
    fun hasAd(adUnitId: String): Boolean {
        fullScreenAdsDataManager.getFullScreenAdsAdapter(adUnitId)?.let { adapter ->
            return isAdPlayable(adUnitId, adapter)
        }
        return false
    }

    fun loadAd(context: Context, adUnitId: String) {
        // The context is replaced only when none is held or the held one was collected; for
        // example, after loadAd(a) then loadAd(b) with a still alive, adapters keep being built
        // with a.
        if (contextRef?.get() == null) {
            contextRef = WeakReference(context)
        }

        // Loading is skipped while this same unit is on screen.
        if (fullScreenAdsDataManager.currentlyShowingAdUnitId == adUnitId) {
            return
        }

        // A unit that is already playable gets a posted success without a new request; otherwise
        // requestLoad decides whether to fetch.
        if (loadManager.isPlayable(adUnitId)) {
            mainHandler.post(LoadSuccessRunnable(adUnitId))
        } else {
            requestLoad(adUnitId)
        }
    }

    fun setFullScreenAdsListener(fullScreenAdsListener: FullScreenAdsListener?) {
        // Runnables read this field when they run, so replacing or nulling it also affects events
        // that are already posted.
        this.fullScreenAdsListener = fullScreenAdsListener
    }

    fun showAd(adUnitId: String) {
        fullScreenAdsDataManager.getFullScreenAdsAdapter(adUnitId)?.let { adapter ->
            if (isAdPlayable(adUnitId, adapter)) {
                if (!adapter.isRewarded) {
                }

                // Set before show() so events the adapter raises during showing are routed to this
                // unit alone.
                fullScreenAdsDataManager.currentlyShowingAdUnitId = adUnitId

                adapter.show()
            } else {
                // An unplayable ad is reported through onAdLoadFailed and marks the unit failed,
                // so the next loadAd requests again.
                notifyAdLoadFailed(adUnitId, MomentoError.INTERNAL_CODE_AD_IS_UNAVAILABLE)
            }
        } ?: run {
            notifyAdLoadFailed(adUnitId, MomentoError.INTERNAL_CODE_FULLSCREEN_AD_ADAPTER_IS_NULL)
        }
    }
}
