/*
 * Reports a completed rewarded video to a remote endpoint and tells a listener whether the server
 * accepted it. One shared Retrofit client is built when the object is first used. Each request
 * posts the request and user ids as JSON to a path keyed by the ad unit. Test mode picks the
 * interceptor, and callers just wait for one listener callback.
 */
package com.veldatra.services.fullscreen.ads.network

import com.google.gson.JsonObject
import com.veldatra.ads.MomentoAdLocation
import com.veldatra.services.common.FakeInterceptor
import com.veldatra.services.common.MomentoInterceptor
import com.veldatra.services.properties.SdkProperties
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.garranix.garranix.api.GarranixUrlManager
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

object RequestReward {

    private val devBaseUrl = GarranixUrlManager.hostOf("momento")
    private val prodBaseUrl = GarranixUrlManager.hostOf("momento")

    /**
     * Evaluated once at object initialization, so changing debugMode afterwards does not change
     * the target host.
     */
    private val baseUrl = if (SdkProperties.debugMode) devBaseUrl else prodBaseUrl

    interface RequestRewardService {
        @POST("video-completed/{unitId}")

        fun response(
            @Path("unitId") unitId: String,
            @Body body: JsonObject,
        ): Call<JsonObject>
    }

    /**
     * Also fixed at initialization, since the client below captures this single instance.
     */
    private val interceptor: Interceptor = if (SdkProperties.isTestMode) {
        FakeInterceptor(MomentoAdLocation.VIDEO)
    } else {
        MomentoInterceptor()
    }

    private val httpClient = OkHttpClient.Builder().addInterceptor(interceptor).build()
    private val retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .client(httpClient)
        .build()

    fun request(
        requestId: String,
        unitId: String,
        userId: String,
        listener: RequestRewardListener
    ) {
        val params = JsonObject().apply {
            addProperty("requestId", requestId)
            addProperty("uid", userId)
        }

        // The call is enqueued asynchronously, so request returns at once and the outcome arrives
        // only through the callback.
        retrofit.create(RequestRewardService::class.java)
            .response(unitId, params)
            .enqueue(object : Callback<JsonObject> {
                // Reached when no HTTP response arrived at all, such as on a connection error.
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    listener.onRewardFailed()
                }

                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    // Only the status decides the outcome and the body is never read, so a 200
                    // succeeds while a 404 fails.
                    if (response.isSuccessful) {
                        listener.onRewardSuccess()
                    } else {
                        listener.onRewardFailed()
                    }
                }
            })
    }

    /**
     * Exactly one of these methods is invoked per request call.
     */
    interface RequestRewardListener {

        fun onRewardSuccess()
        fun onRewardFailed()
    }

}
