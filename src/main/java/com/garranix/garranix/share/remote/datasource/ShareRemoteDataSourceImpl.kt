/*
 * Fetches the invite share text for a user code through the share API and returns it as a Result.
 * Network failures, error payloads and mapping errors all become a failed Result rather than a
 * thrown exception.
 */
package com.garranix.garranix.share.remote.datasource

import com.garranix.garranix.api.RetrofitCreator
import com.garranix.garranix.api.model.toApiException
import com.garranix.garranix.share.data.datasource.remote.ShareRemoteDataSource
import com.garranix.garranix.share.data.model.TextToShareData
import com.garranix.garranix.share.remote.module.ShareApi
import com.garranix.garranix.share.remote.module.TextToShareMapper

class ShareRemoteDataSourceImpl : ShareRemoteDataSource {
    /**
     * Created on first access, not when this data source is built.
     */
    private val api by lazy { RetrofitCreator.createV3(ShareApi::class.java) }

    override suspend fun getTextToShare(userCode: String): Result<TextToShareData> =
        runCatching { api.getTextToShare(userCode) }
            .mapCatching { response ->
                // An error payload in the response fails the result
                response.error?.let { throw it.toApiException() }
                with(TextToShareMapper) {
                    response.textToShareDTO.toData()
                }
            }
}
