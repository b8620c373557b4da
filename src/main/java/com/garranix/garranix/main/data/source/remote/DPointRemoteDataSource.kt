/*
 * Declares a suspending remote fetch of an integer DPoint value for a token.
 */
package com.garranix.garranix.main.data.source.remote

interface DPointRemoteDataSource {
    suspend fun getDPoint(token: String): Result<Int>
}
