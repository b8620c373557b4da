/*
 * Exposes fetching the community token as a callable use case that delegates to its own repository
 * instance.
 */
package com.garranix.garranix.usecase.community

import com.garranix.garranix.v2.data.repository.community.CommunityRepository
import com.garranix.garranix.v2.data.repository.community.CommunityRepositoryImpl

class GetCommunityTokenUseCase {
    private val repository: CommunityRepository = CommunityRepositoryImpl()

    suspend operator fun invoke() = repository.getCommunityToken()
}
