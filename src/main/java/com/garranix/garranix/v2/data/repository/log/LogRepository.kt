/*
 * Contract for recording a home visit log that reports only success or failure.
 */
package com.garranix.garranix.v2.data.repository.log

interface LogRepository {
    suspend fun patchHomeVisitLog(): Result<Unit>
}
