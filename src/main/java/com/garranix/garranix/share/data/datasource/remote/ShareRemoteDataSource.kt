/*
 * Contract for fetching share text by user code, with failures carried in Result.
 */
package com.garranix.garranix.share.data.datasource.remote

import com.garranix.garranix.share.data.model.TextToShareData

interface ShareRemoteDataSource {
    suspend fun getTextToShare(userCode: String): Result<TextToShareData>
}
