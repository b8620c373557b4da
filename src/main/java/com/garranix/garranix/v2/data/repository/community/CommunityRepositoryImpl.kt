/*
 * Fetches a community token through a service created once from RetrofitCreator.createV3 and wraps
 * the outcome in a Result.
 */
package com.garranix.garranix.v2.data.repository.community

import com.garranix.garranix.api.RetrofitCreator
import com.garranix.garranix.api.service.CommunityApi

class CommunityRepositoryImpl : CommunityRepository {

    private val communityApi = RetrofitCreator.createV3(CommunityApi::class.java)

    override suspend fun getCommunityToken(): Result<String> {
        return try {
            // A null response makes !! throw, and the catch turns that into a failure as well.
            Result.success(communityApi.getCommunityToken()!!.communityToken)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
