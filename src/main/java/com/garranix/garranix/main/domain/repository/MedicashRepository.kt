/*
 * Domain contract for Medicash, where success can carry a null value.
 */
package com.garranix.garranix.main.domain.repository

interface MedicashRepository {
    suspend fun getMedicash(token: String): Result<Int?>
}
