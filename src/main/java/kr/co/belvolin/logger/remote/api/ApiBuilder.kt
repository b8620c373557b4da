/*
 * Provides the shared HTTP client and a Retrofit service for the "elastic" host. setCredentials
 * stores the id and key that the client's authenticator reads each time a server challenges a
 * request, so credentials set after the client is built still apply. The Elasticsearch service is
 * built lazily on first access.
 */
package kr.co.belvolin.logger.remote.api

import com.garranix.garranix.api.GarranixUrlManager
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import kr.co.belvolin.logger.remote.service.ElasticsearchService
import okhttp3.Authenticator
import okhttp3.Credentials
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.Retrofit
import kotlin.Lazy

object ApiBuilder {
    private var applicationId: String = ""
    private var keySha1: String = ""

    /**
     * Lazy, so this runs only after the object has finished initialising and httpClient, declared
     * below, already exists.
     */
    private val elasticsearchServiceLazy: Lazy<ElasticsearchService> = lazy {
        createRetrofit(GarranixUrlManager.hostOf("elastic"), httpClient).create(ElasticsearchService::class.java)
    }

    /**
     * Each of the three timeouts is 30*1000 ms, which is 30 seconds.
     */
    internal val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30*1000, TimeUnit.MILLISECONDS)
        .writeTimeout(30*1000, TimeUnit.MILLISECONDS)
        .readTimeout(30*1000, TimeUnit.MILLISECONDS)
        .authenticator(object : Authenticator {
            // Answers auth challenges with basic credentials from setCredentials
            override fun authenticate(route: Route?, response: Response): Request? {
                val credential = Credentials.basic(applicationId, keySha1)
                // Returns a copy of the challenged request with the header added, which OkHttp
                // then sends again.
                return response.request.newBuilder().header("Authorization", credential).build()
            }
        })
        .build()

    fun setCredentials(applicationId: String, keySha1: String){
        this.applicationId = applicationId
        this.keySha1 = keySha1
    }

    /**
     * Retrofit rejects a base URL whose path does not end in "/".
     */
    internal fun createRetrofit(url: String, client: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(url)
            .client(client)
            .addConverterFactory(
                Json.asConverterFactory("application/json; charset=UTF8".toMediaType())
            )
            .build()

    internal val elasticsearchService: ElasticsearchService
        get() = elasticsearchServiceLazy.value
}
