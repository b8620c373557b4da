/*
 * Retrofit GET endpoint that passes the user code as the "code" query parameter for the share
 * text.
 */
package com.garranix.garranix.share.remote.module

import com.garranix.garranix.share.remote.model.TextToShareResultDTO
import retrofit2.http.GET
import retrofit2.http.Query

interface ShareApi {
    @GET("template/invite-link-share")
    suspend fun getTextToShare(@Query("code") userCode: String): TextToShareResultDTO
}
