/*
 * Domain contract for fetching a DPoint value, with failures carried inside Result.
 */
package com.garranix.garranix.main.domain.repository

interface DPointRepository {
    suspend fun getDPoint(token: String): Result<Int>
}
