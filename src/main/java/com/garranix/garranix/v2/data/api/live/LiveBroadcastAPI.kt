/*
 * Declares Retrofit suspend calls for the allowance-broadcast endpoints: listing live broadcasts,
 * one broadcast's detail, notifications, an on-air check, leaving a broadcast and claiming reward
 * points. Each call sends an access_token header. By default this is the token stored in
 * preferences under PREF_USER_TOKEN, or an empty string when none is stored. Because Kotlin
 * evaluates default arguments at every call, a token saved after sign-in is picked up without
 * rebuilding the client. Callers must run these from a coroutine and receive the parsed response
 * object directly.
 */
package com.garranix.garranix.v2.data.api.live

import com.garranix.garranix.api.model.BooleanResult
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.v2.data.api.live.response.CurrentLiveBroadcastListResponse
import com.garranix.garranix.v2.data.api.live.response.LiveBroadcastDetailResponse
import com.garranix.garranix.v2.data.api.live.response.LiveNotificationListResponse
import com.garranix.garranix.v2.data.api.live.response.LiveRewardPointResponse

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

public interface LiveBroadcastAPI {
    /**
     * The status query defaults to live, so a call with no arguments asks only for broadcasts
     * whose status is live.
     */
    @GET("allowance-broadcast")
    suspend fun getCurrentLiveBroadcastList(
        @Header("access_token") access_token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String,
        @Query("status") status: String = "live",
    ): CurrentLiveBroadcastListResponse

    /**
     * The broadcastId is put into the path, so id 42 requests allowance-broadcast/42.
     */
    @GET("allowance-broadcast/{broadcastId}")
    suspend fun getLiveBroadcastDetail(
        @Header("access_token") access_token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String,
        @Path("broadcastId") broadcastId: String,
    ): LiveBroadcastDetailResponse

    @GET("allowance-broadcast/notification")
    suspend fun getLiveNotificationList(
        @Header("access_token") access_token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String,
    ): LiveNotificationListResponse

    @GET("allowance-broadcast/is-live")
    suspend fun getLiveOnAir(
        @Header("access_token") access_token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String,
    ): BooleanResult

    /**
     * The caller builds the request body map, and this interface does not fix its keys or value
     * types.
     */
    @POST("allowance-broadcast/{broadcastId}/exit")
    suspend fun postLiveExit(
        @Header("access_token") access_token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String,
        @Path("broadcastId") broadcastId: String,
        @Body body: HashMap<String, Any>,
    ): BooleanResult

    /**
     * This call sends no body, so the broadcast id in the path is the only thing that identifies
     * the reward request.
     */
    @POST("allowance-broadcast/{broadcastId}/point")
    suspend fun postLiveRewardPoint(
        @Header("access_token") access_token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String,
        @Path("broadcastId") broadcastId: String,
    ): LiveRewardPointResponse
}
