/*
 * Builds the app's networking objects for Hilt's singleton scope. One OkHttpClient and one
 * GsonConverterFactory are created once and shared by three Retrofit services, each bound to its
 * own base URL from GarranixUrlManager. Every request goes through an interceptor that adds
 * device, version, device ID and bearer token headers. A request that times out is reported as a
 * Firebase event before the exception is rethrown. Hilt supplies the client and the converter
 * first and then passes them into each service provider.
 */
package com.garranix.garranix.data.di

import android.provider.Settings
import com.garranix.garranix.api.GarranixUrlManager
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.app.GarranixFirebaseEvent
import com.garranix.garranix.app.FirebaseEventUtils
import com.garranix.garranix.data.di.service.AdInformationService
import com.garranix.garranix.data.di.service.HospitalService
import com.garranix.garranix.data.di.service.UserInformationService
import com.garranix.garranix.utils.PrefUtils
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.joda.time.DateTime
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object ApiServiceModule {

    @Provides
    @Singleton
    fun provideHospitalService(
        okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory
    ): HospitalService {
        // Hospital calls use the v3 server base URL, while user information uses v1 and ads use a
        // separate ad base URL.
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(GarranixUrlManager.serverV3BaseUrl())
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()
        return retrofit.create(HospitalService::class.java)
    }

    @Provides
    @Singleton
    fun provideUserInformationService(
        okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory
    ): UserInformationService {
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(GarranixUrlManager.serverV1BaseUrl())
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()
        return retrofit.create(UserInformationService::class.java)
    }

    @Provides
    @Singleton
    fun provideAdInformationService(
        okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory
    ): AdInformationService {
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(GarranixUrlManager.serverAdBaseUrl())
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()
        return retrofit.create(AdInformationService::class.java)
    }

    @Provides
    @Singleton
    fun provideGsonConverterFactory(): GsonConverterFactory {
        return GsonConverterFactory.create()
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {

        val httpLoggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()
        // The interceptor is still added below, but at level NONE it logs nothing.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE

        val okHttpBuilder = OkHttpClient.Builder().apply {
            // The connect, read and write timeouts are each 60 seconds, and a
            // SocketTimeoutException below is usually one of these expiring.
            this.connectTimeout(60, TimeUnit.SECONDS)
            this.readTimeout(60, TimeUnit.SECONDS)
            this.writeTimeout(60, TimeUnit.SECONDS)

            this.addNetworkInterceptor(httpLoggingInterceptor)
            // Application interceptors run before network interceptors, so these headers are
            // already on the request when it reaches the logging interceptor.
            addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    // This time is taken before the try block so that the catch block can work out
                    // how long the failed call ran.
                    val requestTime = DateTime()
                    try {
                        // The token is read from preferences on each request, so a newly saved
                        // token applies to the next call without rebuilding the client.
                        val token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "")!!
                        val newRequest: Request = chain.request().newBuilder()
                            .header("device", "android")
                            .header("version", "2.0.14")
                            .header("deviceId", Settings.Secure.getString(GarranixApp.appContext.contentResolver, Settings.Secure.ANDROID_ID) ?: "NO_SSAID")
                            .header("Authorization", "Bearer $token").build()

                        // header() replaces any value with the same name that the service call
                        // already set.
                        return chain.proceed(newRequest)
                    } catch (exception: Exception) {
                        // Report request timeouts before passing the failure on
                        if (exception is SocketTimeoutException) {
                            val responseTime = DateTime()
                            FirebaseEventUtils.logFirebaseEvent(
                                event = GarranixFirebaseEvent.GarranixTimeout(
                                    url = chain.request().url.toString(),
                                    requestTime = requestTime.toString("yyyy-MM-dd HH:mm:ss"),
                                    exceptionTime = responseTime.toString("yyyy-MM-dd HH:mm:ss"),
                                    timeDifferenceSeconds = TimeUnit.MILLISECONDS.toSeconds(responseTime.millis - requestTime.millis)
                                )
                            )
                        }
                        // The original exception is rethrown so Retrofit's caller still sees the
                        // failure. Exceptions other than timeouts pass through without being
                        // logged.
                        throw exception
                    }
                }
            })
        }
        return okHttpBuilder.build()
    }
}
