/*
 * Declares the household ledger scrap endpoints for listing categories, reading ledger data for a
 * date and uploading scraped data for a date. Unlike the router classes, these methods have no
 * default token, so every call must pass access_token explicitly. This file also has no factory
 * that creates the interface.
 */
package com.garranix.garranix.api.service

import com.garranix.garranix.api.model.CategoryResult
import com.garranix.garranix.api.model.ScrapUploadResult
import io.reactivex.Flowable
import org.json.JSONObject
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ScrapAPI {

    // ---------------------------------------------------------------------------
    // 가계부 - 스크랩
    // ---------------------------------------------------------------------------

    // 열람 - 카테고리
    @GET("consume/getCategory")
    fun getCategoryList(@Query("access_token") access_token: String): Flowable<CategoryResult>

    // 가계부 열람
    @GET("consume/getList")
    fun getLookupUploadData(@Query("access_token") access_token: String,
                            @Query("date") date:String ): Flowable<ScrapUploadResult>

    // 스크랩 업로드
    @FormUrlEncoded
    @POST("consume/upload")
    fun postLookupScrapData(@Field("access_token") access_token: String,
                            @Field("value") value:String,
                            @Field("date") date:String): Flowable<JSONObject>


}
