/*
 * Declares two calls to the auth path, each taking an explicit access_token: a GET that sends a
 * phone number and a form POST that sends a code.
 */
package com.garranix.garranix.api.service

import com.garranix.garranix.api.model.StringResponse
import io.reactivex.Flowable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Unlike the router interfaces, this interface gives no token default, so callers must always
 * supply one.
 */
interface AuthAPI {
    @GET("auth")
    fun getSMSAuthCode(@Query("access_token") access_token: String,
                       @Query("phone") phone: String): Flowable<StringResponse>

    @FormUrlEncoded
    @POST("auth")
    fun postAuthCode(@Field("access_token") access_token: String,
                     @Field("code") code: String): Flowable<StringResponse>
}
