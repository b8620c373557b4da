/*
 * Declares a suspending remote fetch whose successful value may be null.
 */
package com.garranix.garranix.main.data.source.remote

interface MedicashRemoteDataSource {
    suspend fun getMedicash(token: String): Result<Int?>
}
