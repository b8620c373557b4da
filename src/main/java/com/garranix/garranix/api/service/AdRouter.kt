/*
 * Declares the Retrofit GET endpoints for ad videos, bottom and square banners, and generic
 * banners, each returned as an RxJava Flowable. The companion builds the implementation through
 * the inherited createAd factory.
 */
package com.garranix.garranix.api.service

import com.garranix.garranix.api.RetrofitCreator
import com.garranix.garranix.api.model.AdBottomBannerResult
import com.garranix.garranix.api.model.AdOrderInfo
import com.garranix.garranix.api.model.AdSquareBannerResult
import com.garranix.garranix.api.model.BannerResult

import io.reactivex.Flowable

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

class AdRouter : RetrofitCreator() {
    interface AdAPI {

        /**
         * The os parameter defaults to "android", so callers usually pass only the key.
         */
        @GET("ad/video")
        fun getAdVideo(@Query("key") key: String, @Query("os") os: String="android"): Flowable<AdOrderInfo>

        @GET("ad/bottomBanner")
        fun getBottomBanner(@Query("key") key: String, @Query("os") os: String="android"): Flowable<AdBottomBannerResult>

        /**
         * Square banners differ from the others: the key is an Int, the device goes in a request
         * header, and there is no os default.
         */
        @GET("ad/squareBanner")
        fun getSquareBanner(@Query("key") key: Int, @Header("device") device: String): Flowable<AdSquareBannerResult>

        @GET("banner")
        fun getBanner(@Query("os") os: String, @Query("position") position: String): Flowable<BannerResult>
    }

    companion object {
        fun api(): AdAPI {
            return createAd(AdAPI::class.java)
        }
    }
}
