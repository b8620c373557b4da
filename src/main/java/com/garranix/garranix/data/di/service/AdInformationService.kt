/*
 * Declares two banner GET requests that Retrofit turns into an implementation. They return
 * Response wrappers so callers can check the HTTP status before reading the body.
 */
package com.garranix.garranix.data.di.service

import com.garranix.garranix.api.model.AdSquareBannerResult
import com.garranix.garranix.api.model.BannerResult

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface AdInformationService {

    /**
     * The key is sent in the query string and the device value as an HTTP header.
     */
    @GET("ad/squareBanner")
    suspend fun getSquareBanner(
        @Query("key") key: Int,
        @Header("device") device : String
    ): Response<AdSquareBannerResult>

    @GET("banner")
    suspend fun getBanner(
        @Query("os") os : String,
        @Query("position") position : String,
    ):Response<BannerResult>
}
