/*
 * Declares a Retrofit endpoint that posts a form to offerwall/pincrux/ad and delivers the
 * PincruxResult as an RxJava Flowable. Callers get the service through api(), which builds it with
 * the inherited createV1.
 */
package com.garranix.garranix.api.service

import com.garranix.garranix.api.RetrofitCreator
import com.garranix.garranix.api.model.PincruxResult
import com.garranix.garranix.utils.PrefUtils

import io.reactivex.Flowable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

class FreeCashRouter : RetrofitCreator() {
    companion object {
        fun api(): FreeCashAPI {
            return createV1(FreeCashAPI::class.java)
        }
    }

    /**
     * usrkey and adv_id default to PrefUtils preferences read at each call, with an empty string
     * passed as the fallback. pubkey and os_flag default to fixed values.
     */
    interface FreeCashAPI {

        // 핀크럭스 리스트 가져오기
        @FormUrlEncoded
        @POST("offerwall/pincrux/ad")
        fun getSavingPossibleCash(
            @Field("pubkey") pubkey: String = "910891",
            @Field("usrkey") usrkey: String = PrefUtils.preferences.getString("PREF_USER_ID", "") as String,
            @Field("os_flag") osFlag: Int = 1,
            @Field("adv_id") advId: String = PrefUtils.preferences.getString("PREF_APP_GOOGLE_AD_ID", "") as String
        ): Flowable<PincruxResult>

    }
}
