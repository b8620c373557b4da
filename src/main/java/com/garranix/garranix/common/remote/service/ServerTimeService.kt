/*
 * Retrofit endpoint that fetches the server time with a suspending GET request.
 */
package com.garranix.garranix.common.remote.service

import com.garranix.garranix.common.remote.model.ServerTimeDTO

import retrofit2.http.GET

interface ServerTimeService {
    @GET("/setting/time")
    suspend fun getServerTime(): ServerTimeDTO
}
