/*
 * Declares a Retrofit service for checkup and treatment certification. It has a cert endpoint and
 * a cert/callback endpoint for each. Every call sends a map as the JSON body, puts the stored user
 * token in the access_token header by default, and returns an RxJava Flowable. The companion's
 * api() builds the proxy through createV1.
 */
package com.garranix.garranix.api.service

import com.garranix.garranix.api.RetrofitCreator
import com.garranix.garranix.api.model.simple_auth.CheckupSimpleResult
import com.garranix.garranix.api.model.simple_auth.SimpleAuthResult
import com.garranix.garranix.api.model.simple_auth.TreatmentSimpleResult
import com.garranix.garranix.utils.PrefUtils
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

class HealthSimpleRouter : RetrofitCreator() {
    companion object {
        /**
         * Callers go through this factory instead of instantiating the router.
         */
        fun api():HealthSimpleAPI {
            return createV1(HealthSimpleAPI::class.java)
        }
    }


    interface HealthSimpleAPI {
        @POST("checkup/cert")
        fun postCheckupCert(
            @Header("access_token") access_token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String,
            @Body body: HashMap<String, Any?>
        ): Flowable<SimpleAuthResult>

        /**
         * Callback bodies are typed to reject null values, unlike the cert request bodies.
         */
        @POST("checkup/cert/callback")
        fun postCheckupCertCallback(
            @Header("access_token") access_token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String,
            @Body body: HashMap<String, Any>
        ): Flowable<CheckupSimpleResult>

        @POST("treatment/cert")
        fun postTreatmentCert(
            @Header("access_token") access_token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String,
            @Body body: HashMap<String, Any?>
        ): Flowable<SimpleAuthResult>

        @POST("treatment/cert/callback")
        fun postTreatmentCertCallback(
            @Header("access_token") access_token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String,
            @Body body: HashMap<String, Any>
        ): Flowable<TreatmentSimpleResult>
    }
}
