/*
 * Contract for a suspending remote log call that reports only success or failure.
 */
package com.garranix.garranix.v2.data.repository.log

interface LogRemoteDataSource {
    suspend fun patchLog(): Result<Unit>
}
