/*
 * Declares Retrofit suspend endpoints for the health alarm feature: fetching a day's alarm data
 * and the tutorial images, saving the music choice, and posting an intake. Each call sends an
 * access_token header that defaults to the stored user token.
 */
package com.garranix.garranix.v2.data.api.healthalarm

import com.garranix.garranix.api.model.BooleanResult
import com.garranix.garranix.api.model.health_alarm.HealthAlarmDTO
import com.garranix.garranix.api.model.health_alarm.HealthAlarmIntakeDTO
import com.garranix.garranix.api.model.health_alarm.HealthAlarmIntakeRequestDTO
import com.garranix.garranix.api.model.health_alarm.HealthAlarmMusicRequestDTO
import com.garranix.garranix.api.model.health_alarm.HealthAlarmTutorialDTO
import com.garranix.garranix.utils.PrefUtils
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

interface HealthAlarmAPI {
    /**
     * The accessToken default is evaluated on every call, so it reads the current PREF_USER_TOKEN
     * preference, or an empty string when none is stored. Callers can pass their own token to
     * override it. Wrapping the result in Response lets callers check the HTTP status without an
     * exception.
     */
    @GET("health-alarm/daily")
    suspend fun fetchHealthAlarmDaily(
        @Header("access_token") accessToken : String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String,
        @Query("date") date : String
    ) : Response<HealthAlarmDTO>

    /**
     * Unlike the other calls, this returns the bare DTO, so a non-2xx response throws an
     * HttpException instead of being returned.
     */
    @GET("health-alarm/tutorial-image")
    suspend fun fetchHealthAlarmIntro(
        @Header("access_token") accessToken : String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String,
    ) : HealthAlarmTutorialDTO

    @PATCH("health-alarm/music")
    suspend fun saveHealthAlarmMusic(
        @Header("access_token") accessToken : String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String,
        @Body body : HealthAlarmMusicRequestDTO
    ) : Response<BooleanResult>

    @POST("health-alarm/intake")
    suspend fun postIntake(
        @Header("access_token") accessToken : String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String,
        @Body body : HealthAlarmIntakeRequestDTO
    ) : Response<HealthAlarmIntakeDTO>

}
