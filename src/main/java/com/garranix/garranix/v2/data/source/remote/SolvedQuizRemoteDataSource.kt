/*
 * Declares the remote fetch of quiz ids, wrapped in a Result.
 */
package com.garranix.garranix.v2.data.source.remote

interface SolvedQuizRemoteDataSource {
    suspend fun getQuizIdList(): Result<List<Long>>
}
