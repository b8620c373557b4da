/*
 * Declares the notice endpoints: fetching the main notice as a one-shot Single and recording that
 * a notice was viewed as a Flowable. Both methods are built through createV1 in api().
 */
package com.garranix.garranix.api.service

import com.garranix.garranix.api.RetrofitCreator
import com.garranix.garranix.api.model.NoticeLogResult
import com.garranix.garranix.api.model.NoticeResult
import com.garranix.garranix.model.NoticeLog
import com.garranix.garranix.utils.PrefUtils
import io.reactivex.Flowable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class NoticeRouter : RetrofitCreator() {

    /**
     * getMainNotice fills the token from preferences and devices with "android" by default.
     * postNoticeLog sends the whole NoticeLog as the request body and has no separate token
     * parameter.
     */
    interface NoticeAPI {

        // 메인 공지
        @GET("notice")
        fun getMainNotice(
                @Query("access_token") access_token: String =
                    PrefUtils.getPreferences().getString("PREF_USER_TOKEN", "") as String,
                @Query("devices") devices: String = "android"
        ): Single<NoticeResult>

        // 공지 확인 기록
        @POST("notice/log")
        fun postNoticeLog(
                @Body noticeLog: NoticeLog
        ): Flowable<NoticeLogResult>
    }

    companion object {
        fun api(): NoticeAPI = RetrofitCreator.createV1(NoticeAPI::class.java)
    }
}
