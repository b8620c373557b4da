/*
 * Every createX factory reads its base URL from GarranixUrlManager, then create asks retrofit for
 * an instance keyed by that URL and builds the service interface from it. All instances share one
 * OkHttpClient built on first use, whose interceptor stamps headers onto each outgoing request.
 * Because the URL is read at each factory call, a changed server property yields a new cached
 * Retrofit rather than reusing the old host.
 */
package com.garranix.garranix.api

import android.provider.Settings
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.utils.PrefUtils
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit services, one host family per factory (GarranixUrlManager). The Routers
 * extend this class and call the factories from their companions.
 */
open class RetrofitCreator {

    companion object {

        /**
         * Keyed by the full base URL string; entries are never removed, so each distinct URL seen
         * keeps its Retrofit for the life of the process.
         */
        private val retrofits = ConcurrentHashMap<String, Retrofit>()

        /** Each request carries the device headers and the signed-in user's token. */
        private val headerInterceptor = Interceptor { chain ->
            val token = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") ?: ""
            val context = GarranixApp.appContext
            // A failed package lookup sends an empty version instead of failing the request.
            val version = try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
            } catch (e: Exception) {
                ""
            }
            // Token and version are read on each request, so signing in or out applies to the next
            // call without rebuilding the client; an empty token still sends "Bearer " with
            // nothing after it. header() replaces any same-named header the service declared.
            val request = chain.request().newBuilder()
                .header("device", "android")
                .header("version", version)
                .header("deviceId", Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "NO_SSAID")
                .header("Authorization", "Bearer $token")
                .build()
            chain.proceed(request)
        }

        /**
         * Lazy, so it is built on the first retrofit() call; the 60-second connect, read and write
         * timeouts apply to every host.
         */
        private val client: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(headerInterceptor)
                .build()
        }

        @JvmStatic
        fun retrofit(baseUrl: String): Retrofit = retrofits.getOrPut(baseUrl) {
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }

        private fun <T> create(baseUrl: String, service: Class<T>): T = retrofit(baseUrl).create(service)

        @JvmStatic fun <T> createV1(service: Class<T>): T = create(GarranixUrlManager.serverV1BaseUrl(), service)
        @JvmStatic fun <T> createV2(service: Class<T>): T = create(GarranixUrlManager.serverV2BaseUrl(), service)
        @JvmStatic fun <T> createV3(service: Class<T>): T = create(GarranixUrlManager.serverV3BaseUrl(), service)
        @JvmStatic fun <T> createAd(service: Class<T>): T = create(GarranixUrlManager.serverAdBaseUrl(), service)
        @JvmStatic fun <T> createNaverAd(service: Class<T>): T = create(GarranixUrlManager.naverAdBaseUrl(), service)
        @JvmStatic fun <T> createOidc(service: Class<T>): T = create(GarranixUrlManager.oidcBaseUrl(), service)
        @JvmStatic fun <T> createAmazon(service: Class<T>): T = create(GarranixUrlManager.amazonBaseUrl(), service)
        @JvmStatic fun <T> createCashwalkAmazon(service: Class<T>): T = create(GarranixUrlManager.secondStorageBaseUrl(), service)
        @JvmStatic fun <T> createAuthenticationTokenApi(service: Class<T>): T = create(GarranixUrlManager.authenticationTokenBaseUrl(), service)
        @JvmStatic fun <T> createAuthenticationResultApi(service: Class<T>): T = create(GarranixUrlManager.authenticationResultBaseUrl(), service)
    }
}
