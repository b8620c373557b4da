/*
 * Declares banner-type lookups against banner/type and exposes them through BannerRouter.api(),
 * which builds the implementation with RetrofitCreator.createV1. The token defaults to the stored
 * PREF_USER_TOKEN preference.
 */
package com.garranix.garranix.api.service

import com.garranix.garranix.api.RetrofitCreator
import com.garranix.garranix.api.model.AdBannerResult
import com.garranix.garranix.utils.PrefUtils
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.Query

class BannerRouter : RetrofitCreator() {
    interface BannerAPI {
        @GET("banner/type")
        fun getAdBannerType(@Query("access_token") access_token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String): Flowable<AdBannerResult>

        /**
         * Builds the same GET request, with the same parameters, as getAdBannerType. Nothing in
         * the request marks it as a bottom-banner lookup.
         */
        @GET("banner/type")
        fun getAdBottomBannerType(@Query("access_token") access_token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String): Flowable<AdBannerResult>
    }


    companion object {
        fun api(): BannerAPI {
            return RetrofitCreator.createV1(BannerAPI::class.java)
        }
    }
}
