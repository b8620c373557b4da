/*
 * Defines the live-broadcast repository, which combines network calls with local storage of
 * push-notification topics and per-broadcast view times. The network calls return a Pair whose
 * first slot is the result and whose second is an ErrorData, and the caller decides which one to
 * use. The local calls take and return the LivePushTopicResult and LiveViewTimeResult types, while
 * LiveBroadcastLocalDataSource works on the matching Entity types, so an implementation converts
 * between the two.
 */
package com.garranix.garranix.v2.data.repository.live

import com.garranix.garranix.api.model.ErrorData
import com.garranix.garranix.v2.data.api.live.response.CurrentLiveBroadcastListResult
import com.garranix.garranix.v2.data.api.live.response.LiveBroadcastDetailResult
import com.garranix.garranix.v2.data.api.live.response.LiveRewardPointResult
import com.garranix.garranix.v2.data.database.live.entity.LivePushTopicResult
import com.garranix.garranix.v2.data.database.live.entity.LiveViewTimeResult

import java.util.ArrayList

interface LiveBroadcastRepository {

    suspend fun getCurrentLiveBroadcastList(): Pair<ArrayList<CurrentLiveBroadcastListResult>?, ErrorData?>

    suspend fun getLiveOnAir(): Pair<Boolean?, ErrorData?>

    suspend fun getLiveNotificationList(): Pair<ArrayList<String>?, ErrorData?>

    /* ******************************************* AOS *********************************************/

    /** 라이브 푸시 알림 topic 관련 **/
    suspend fun getLivePushTopicList(): ArrayList<LivePushTopicResult>?

    suspend fun getCurrentLiveBroadcastDetail(broadcastId: String): Pair<LiveBroadcastDetailResult?, ErrorData?>

    /**
     * Reports leaving broadcastId together with an Int time; updateLiveViewTime takes its elapsed
     * time as a Long in millis instead, so convert before passing one value to the other.
     */
    suspend fun postLiveExit(
        broadcastId: String, time: Int
    ): Pair<Boolean?, ErrorData?>

    suspend fun postLiveRewardPoint(broadcastId: String): Pair<LiveRewardPointResult?, ErrorData?>

    suspend fun insertLivePushTopic(pushTopic: LivePushTopicResult): Long

    suspend fun insertLivePushTopics(list: List<LivePushTopicResult>): Array<Long>

    suspend fun insertLiveViewTime(viewTimeEntity: LiveViewTimeResult): Long

    /**
     * Has no return value, so the caller can't tell whether a stored row existed for broadcastId.
     */
    suspend fun updateLiveViewTime(broadcastId: String, elapsedTimeMillis: Long)

    suspend fun getLiveViewTime(id: String): LiveViewTimeResult?

    suspend fun deleteLivePushTopic(broadcastId: String)

    suspend fun deleteLiveViewTime(broadcastId: String)

    /**
     * Returns an Int count for the whole push-topic store, unlike deleteLivePushTopic, which
     * targets a single broadcastId and returns nothing.
     */
    suspend fun deleteLivePushTopicDatabase(): Int

    suspend fun deleteLiveViewTimeDatabase(): Int

}
