/*
 * Contract for obtaining a community token, with any failure carried inside the Result.
 */
package com.garranix.garranix.v2.data.repository.community

interface CommunityRepository {

    suspend fun getCommunityToken(): Result<String>

}
