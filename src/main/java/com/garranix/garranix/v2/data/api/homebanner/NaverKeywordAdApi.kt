/*
 * Declares two keyword-ad search GETs with identical query parameters. One targets the live search
 * path and the other a mock-search path, and both decode into the same response type. Retrofit
 * leaves any null argument out of the query string.
 */
package com.garranix.garranix.v2.data.api.homebanner

import com.garranix.garranix.v2.data.api.homebanner.response.NaverKeywordAdResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface NaverKeywordAdApi {

    /**
     * Only requestId, channel and keywordGroup are required. userAgent has no default, so callers
     * must pass it, though it may be null. Paging defaults to the first page with one result,
     * sending pageSize=1&pageNo=1.
     */
    @GET("api/v2/ads/search")
    suspend fun getNaverKeywordAd(
        @Query("requestId") requestId: String,
        @Query("channel") channel: String,
        @Query("userAgent") userAgent: String?,
        @Query("keywordGroup") keywordGroup: String,
        @Query("pageSize") pageSize: Int = 1,
        @Query("pageNo") pageNo: Int = 1,
        @Query("query") query: String? = null,
        @Query("sessionId") sessionId: String? = null,
        @Query("bucket") bucket: String? = null,
        @Query("age") age: String? = null,
        @Query("gender") gender: String? = null,
        @Query("category1") category1: String? = null,
        @Query("category2") category2: String? = null,
        @Query("category3") category3: String? = null,
        @Query("category4") category4: String? = null,
        @Query("title") title: String? = null,
        @Query("content") content: String? = null,
        @Query("keywords") keywords: String? = null
    ): NaverKeywordAdResponse

    /**
     * Keeps the same signature as getNaverKeywordAd, so callers can switch between the live and
     * mock paths by changing only the method name.
     */
    @GET("api/v2/ads/mock-search")
    suspend fun getNaverKeywordMockAd(
        @Query("requestId") requestId: String,
        @Query("channel") channel: String,
        @Query("userAgent") userAgent: String?,
        @Query("keywordGroup") keywordGroup: String,
        @Query("pageSize") pageSize: Int = 1,
        @Query("pageNo") pageNo: Int = 1,
        @Query("query") query: String? = null,
        @Query("sessionId") sessionId: String? = null,
        @Query("bucket") bucket: String? = null,
        @Query("age") age: String? = null,
        @Query("gender") gender: String? = null,
        @Query("category1") category1: String? = null,
        @Query("category2") category2: String? = null,
        @Query("category3") category3: String? = null,
        @Query("category4") category4: String? = null,
        @Query("title") title: String? = null,
        @Query("content") content: String? = null,
        @Query("keywords") keywords: String? = null
    ): NaverKeywordAdResponse
}
