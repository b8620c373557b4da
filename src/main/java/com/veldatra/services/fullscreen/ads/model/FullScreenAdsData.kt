/*
 * Holds everything a full-screen ad needs at show time, including its settings and its VAST
 * tracker lists, and can be passed through a Parcel. The nested Builder turns single tracker
 * strings into one-element tracker lists, or into up to three quartile trackers, and hands all its
 * values to a private constructor. During playback, the click methods return trackers built from
 * the first click tracker and mark that tracker as tracked. The progress method returns trackers
 * that are due but does not mark them, so the same trackers come back on every call until
 * something marks them tracked.
 */
package com.veldatra.services.fullscreen.ads.model

import android.os.Parcelable
import com.veldatra.services.fullscreen.common.vast.VastAbsoluteProgressTracker
import com.veldatra.services.fullscreen.common.vast.VastFractionalProgressTracker
import com.veldatra.services.fullscreen.common.vast.VastTracker
import com.veldatra.services.misc.Utilities
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes every primary-constructor property to the parcel, so each tracker list's
 * element type must be one that Parcelize can write.
 */
@Parcelize
data class FullScreenAdsData(
    var adUnitId: String?,
    var requestId: String?,
    var resource: String?,
    var type: String?,
    var dsp: String?,
    var showWv: Boolean?,
    var resolve: Boolean?,
    var reward: Boolean?,
    var rewardPopupTitle: String?,
    var rewardPopupDescription: String?,
    var rewardCtaText: String?,
    var rewardCallbackUrlUsed: Boolean?,
    var skipOffset: Int?,
    var vastVideoConfigString: String?,
    var broadcastIdentifier: Long,
    var volumeControlCountdown: Int?,
    var showCompanionAd: Boolean?,
    var clickTracker: String?,
    var impressionTracker: List<VastTracker>?,//imp
    var mmtVastAbsoluteTrackers: List<VastAbsoluteProgressTracker>?,//start
    var mmtVastFractionalTrackers: List<VastFractionalProgressTracker>?,//q1 q2 q3
    var completeTracker: List<VastTracker>?,//complete
    var skipTracker: List<VastTracker>?,//skip
    var linearAdClickTracker: List<VastTracker>?,
    var companionAdClickTracker: List<VastTracker>?
) : Parcelable {

    /**
     * Uses only the first companion click tracker. On its first call it returns a new tracker with
     * the same content, plus one built from clickTracker if that string is set. Later calls return
     * an empty list. The result is null when companionAdClickTracker is null or empty.
     */
    fun getMomentoVastCompanionClickTrackers(): List<VastTracker>? {
        return this.companionAdClickTracker?.firstOrNull()?.run {
            val trackers = arrayListOf<VastTracker>()
            // The tracker is marked before the new trackers are built, so a repeated click on the
            // same instance returns an empty list instead of firing again.
            if (!isTracked()) {
                setTracked()
                VastTracker.Builder(content).build().also {
                    trackers.add(it)
                }
                // Inside run, this is the VastTracker, so the label is needed to reach the
                // ad-level clickTracker string.
                this@FullScreenAdsData.clickTracker?.let {
                    trackers.add(VastTracker.Builder(it).build())
                }
            }
            return trackers
        }
    }

    /**
     * Works the same way as the companion version, but first fills in the position macros. For
     * example, with a 30000 ms video clicked at 12000 ms, ${MAX_DURATION} becomes 30000 and
     * ${CLICK_DURATION} becomes 12000 in the returned tracker's content.
     */
    fun getMomentoVastLinearClickTrackers(currentPositionMillis: Int, videoLengthMillis: Int): List<VastTracker>? {
        return this.linearAdClickTracker?.firstOrNull()?.run {
            val trackers = arrayListOf<VastTracker>()
            if (!isTracked()) {
                setTracked()
                // The backslash keeps Kotlin from interpolating, so replace looks for the literal
                // ${...} macro text.
                val linearClickContent = this.content.replace("\${MAX_DURATION}", videoLengthMillis.toString())
                    .replace("\${CLICK_DURATION}", currentPositionMillis.toString())
                VastTracker.Builder(linearClickContent).build().also {
                    trackers.add(it)
                }
                this@FullScreenAdsData.clickTracker?.let {
                    trackers.add(VastTracker.Builder(it).build())
                }
            }
            return trackers
        }
    }

    /**
     * A length of zero or less would make the fraction Infinity or NaN, and a negative position
     * has no meaning, so both cases return an empty list. Otherwise it builds probe trackers with
     * empty content at the current position and collects the untracked trackers that compareTo
     * ranks at or before the probe. For example, position 15000 of 30000 gives a fractional probe
     * of 0.5f, which the 0.25f, 0.5f and 0.75f quartile trackers are compared against.
     */
    fun getMomentoVastProgressTrackers(currentPositionMillis: Int, videoLengthMillis: Int): List<VastTracker> {
        if (videoLengthMillis <= 0 || currentPositionMillis < 0) {
            return emptyList()
        }
        val trackers: MutableList<VastTracker> = arrayListOf()

        VastAbsoluteProgressTracker.Builder("", currentPositionMillis).build().let { progress ->
            mmtVastAbsoluteTrackers?.forEach {
                // A compareTo result of zero or less means this tracker is not ranked after the
                // current position. Trackers already tracked are skipped.
                if (0 >= it.compareTo(progress) && !it.isTracked) {
                    trackers.add(it)
                }
            }
        }

        // The division is done in Float, so 15000 / 30000 gives 0.5f rather than the integer 0.
        VastFractionalProgressTracker.Builder("", currentPositionMillis.toFloat() / videoLengthMillis).build().let { progress ->
            mmtVastFractionalTrackers?.forEach {
                if (0 >= it.compareTo(progress) && !it.isTracked) {
                    trackers.add(it)
                }
            }
        }
        return trackers
    }


    /**
     * Properties can be read from outside but are set only through the fluent methods, each of
     * which returns this same Builder for chaining. The defaults shown apply to any value that is
     * never set.
     */
    class Builder {
        var adUnitId: String? = null
            private set
        var requestId: String? = null
            private set
        var resource: String? = null
            private set
        var type: String? = null
            private set
        var dsp: String? = null
            private set
        var showWv: Boolean? = false
            private set
        var resolve: Boolean? = false
            private set
        var reward: Boolean? = false
            private set
        var rewardPopupTitle: String? = null
            private set
        var rewardPopupDescription: String? = null
            private set
        var rewardCtaText: String? = null
            private set
        var rewardCallbackUrlUsed: Boolean? = false
            private set
        var skipOffset: Int? = 0
            private set
        var vastVideoConfigString: String? = null
            private set
        /**
         * The default is taken from Utilities.getNextGeneratedId() when each Builder is created,
         * even if broadcastIdentifier() later replaces it.
         */
        var broadcastIdentifier: Long = Utilities.getNextGeneratedId()
            private set
        var volumeControlCountdown: Int? = null
            private set
        var showCompanionAd: Boolean? = true
            private set
        var clickTracker: String? = null
            private set
        var impressionTracker: List<VastTracker>? = null
            private set//imp
        var mmtVastAbsoluteTrackers: List<VastAbsoluteProgressTracker>? = null
            private set//start
        /**
         * The list is mutable because mmtVastFractionalTrackers() creates it empty and then
         * appends to it.
         */
        var mmtVastFractionalTrackers: MutableList<VastFractionalProgressTracker>? = null
            private set//q1 q2 q3
        var completeTracker: List<VastTracker>? = null
            private set//complete
        var skipTracker: List<VastTracker>? = null
            private set

        var linearAdClickTracker: List<VastTracker>? = null
            private set

        var companionAdClickTracker: List<VastTracker>? = null
            private set

        fun adUnitId(adUnitId: String?) = apply { this.adUnitId = adUnitId }
        fun requestId(requestId: String?) = apply { this.requestId = requestId }
        fun resource(resource: String?) = apply { this.resource = resource }
        fun type(type: String?) = apply { this.type = type }
        fun dsp(dsp: String?) = apply { this.dsp = dsp }
        fun showWv(showWv: Boolean?) = apply { this.showWv = showWv }
        fun resolve(resolve: Boolean?) = apply { this.resolve = resolve }
        fun reward(reward: Boolean?) = apply { this.reward = reward }
        fun rewardPopupTitle(rewardPopupTitle: String?) = apply { this.rewardPopupTitle = rewardPopupTitle }
        fun rewardPopupDescription(rewardPopupDescription: String?) = apply { this.rewardPopupDescription = rewardPopupDescription }
        fun rewardCtaText(rewardCtaText: String?) = apply { this.rewardCtaText = rewardCtaText }
        fun rewardCallbackUrlUsed(rewardCallbackUrlUsed: Boolean?) = apply { this.rewardCallbackUrlUsed = rewardCallbackUrlUsed }
        fun skipOffset(skipOffset: Int?) = apply { this.skipOffset = skipOffset }
        fun vastVideoConfigString(vastVideoConfigString: String?) = apply { this.vastVideoConfigString = vastVideoConfigString }
        fun broadcastIdentifier(broadcastIdentifier: Long) = apply { this.broadcastIdentifier = broadcastIdentifier }
        fun volumeControlCountdown(volumeControlCountdown: Int?) = apply { this.volumeControlCountdown = volumeControlCountdown }
        fun showCompanionAd(showCompanionAd: Boolean?) = apply { this.showCompanionAd = showCompanionAd }
        fun clickTracker(click: String?) = apply { this.clickTracker = click }

        /**
         * A null argument leaves any earlier value as it is, and a non-null one replaces it with a
         * one-element list. The start, complete, skip and both click setters follow the same rule.
         */
        fun impressionTracker(impression: String?) = apply {
            impression?.let { this.impressionTracker = arrayListOf(VastTracker.Builder(it).build()) }
        }

        fun mmtVastAbsoluteTrackers(start: String?) = apply {
            // The start tracker is set at 0 ms, so it becomes due from the first progress check at
            // position 0.
            start?.let { this.mmtVastAbsoluteTrackers = arrayListOf(VastAbsoluteProgressTracker.Builder(it, 0).build()) }
        }

        /**
         * Unlike the other tracker setters, this one always replaces the list. Passing three nulls
         * leaves an empty list, not null, and each non-null string gets its fixed fraction.
         */
        fun mmtVastFractionalTrackers(firstQuartile: String?, midpoint: String?, thirdQuartile: String?) = apply {
            this.mmtVastFractionalTrackers = arrayListOf<VastFractionalProgressTracker>()
            firstQuartile?.let { VastFractionalProgressTracker.Builder(it, 0.25f).build().also { mmtVastFractionalTrackers?.add(it) } }
            midpoint?.let { VastFractionalProgressTracker.Builder(it, 0.5f).build().also { mmtVastFractionalTrackers?.add(it) } }
            thirdQuartile?.let { VastFractionalProgressTracker.Builder(it, 0.75f).build().also { mmtVastFractionalTrackers?.add(it) } }
        }

        fun completeTracker(complete: String?) = apply {
            complete?.let { this.completeTracker = arrayListOf(VastTracker.Builder(it).build()) }
        }

        fun skipTracker(skip: String?) = apply {
            skip?.let { this.skipTracker = arrayListOf(VastTracker.Builder(it).build()) }
        }

        fun linearAdClickTracker(linearAdClick: String?) = apply {
            linearAdClick?.let { this.linearAdClickTracker = arrayListOf(VastTracker.Builder(it).build()) }
        }

        fun companionAdClickTracker(companionAdClick: String?) = apply {
            companionAdClick?.let { this.companionAdClickTracker = arrayListOf(VastTracker.Builder(it).build()) }
        }

        /**
         * Delegates to the private constructor, which is the only place Builder values become a
         * FullScreenAdsData.
         */
        fun build() = FullScreenAdsData(this)
    }

    /**
     * The arguments are positional and must follow the primary constructor's order exactly. Many
     * of them share the type String?, Boolean? or Int?, so two neighbors swapped by mistake would
     * still compile.
     */
    private constructor(builder: Builder) : this(
        builder.adUnitId,
        builder.requestId,
        builder.resource,
        builder.type,
        builder.dsp,
        builder.showWv,
        builder.resolve,
        builder.reward,
        builder.rewardPopupTitle,
        builder.rewardPopupDescription,
        builder.rewardCtaText,
        builder.rewardCallbackUrlUsed,
        builder.skipOffset,
        builder.vastVideoConfigString,
        builder.broadcastIdentifier,
        builder.volumeControlCountdown,
        builder.showCompanionAd,
        builder.clickTracker,
        builder.impressionTracker,
        builder.mmtVastAbsoluteTrackers,
        builder.mmtVastFractionalTrackers,
        builder.completeTracker,
        builder.skipTracker,
        builder.linearAdClickTracker,
        builder.companionAdClickTracker
    )

}
