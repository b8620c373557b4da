/*
 * Declares GET endpoints for the app version, notices and live-broadcast settings, each paired
 * with a test path, and returns them as RxJava Flowables. amazon() chooses which of two inherited
 * factories builds the interface, so the same relative paths go through either client.
 */
package com.garranix.garranix.api.service

import com.garranix.garranix.api.RetrofitCreator
import com.garranix.garranix.api.model.GarranixVersionResult
import com.garranix.garranix.api.model.NoticeResult
import com.garranix.garranix.api.model.notice.NoticeCashwalkResult
import com.garranix.garranix.v2.data.api.live.response.LiveBroadcastSettingResponse

import io.reactivex.Flowable

import retrofit2.http.GET

class AmazonRouter : RetrofitCreator() {
    interface Amazon {

        @GET("0_admin/version/android")
        fun getVersion(): Flowable<GarranixVersionResult>

        /**
         * Each test endpoint returns the same model as its production pair, so switching between
         * them changes only which method is called, not the parsing.
         */
        @GET("0_admin/version/test_android")
        fun getVersionTest(): Flowable<GarranixVersionResult>

        @GET("0_admin/notice/notice_android")
        fun getNotice(): Flowable<NoticeResult>

        @GET("0_admin/notice/test_notice_android")
        fun getNoticeTest(): Flowable<NoticeResult>

        @GET("cashwalk/android/notice/notice2_timespread")
        fun getCashwalkNotice(): Flowable<NoticeCashwalkResult>

        @GET("cashwalk/android/notice/test_notice2_timespread")
        fun getCashwalkNoticeTest(): Flowable<NoticeCashwalkResult>

        @GET("cashwalk/android/broadcast/allowance/box")
        fun getLiveBroadcastInfo(): Flowable<LiveBroadcastSettingResponse>

        @GET("cashwalk/android/broadcast/allowance/box_test")
        fun getLiveBroadcastInfoTest(): Flowable<LiveBroadcastSettingResponse>
    }

    companion object {
        /**
         * isGarranix defaults to true. Passing false builds the same interface through
         * createCashwalkAmazon instead of createAmazon.
         */
        fun amazon(isGarranix: Boolean=true): Amazon {
            return if (isGarranix){
                createAmazon(Amazon::class.java)
            }else {
                createCashwalkAmazon(Amazon::class.java)
            }
        }
    }
}
