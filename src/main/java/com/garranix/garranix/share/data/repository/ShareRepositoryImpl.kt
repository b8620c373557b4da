/*
 * Loads share text through a remote data source created lazily on first use, and maps a successful
 * Result to the domain model.
 */
package com.garranix.garranix.share.data.repository

import com.garranix.garranix.share.data.datasource.remote.ShareRemoteDataSource
import com.garranix.garranix.share.data.module.TextToShareMapper
import com.garranix.garranix.share.domain.model.TextToShare
import com.garranix.garranix.share.domain.repository.ShareRepository
import com.garranix.garranix.share.remote.datasource.ShareRemoteDataSourceImpl

class ShareRepositoryImpl : ShareRepository {
    private val remoteDataSourceLazy =
        lazy<ShareRemoteDataSource> { ShareRemoteDataSourceImpl() }
    private val remoteDataSource by remoteDataSourceLazy

    override suspend fun getTextToShare(userCode: String): Result<TextToShare> {
        return remoteDataSource.getTextToShare(userCode)
            .mapCatching { with(TextToShareMapper) { it.toDomain() } }
    }
}
