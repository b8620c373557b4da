/*
 * Declares the suspend call that fetches medicash data wrapped in a Result.
 */
package com.garranix.garranix.v2.data.repository.medicash

import com.garranix.garranix.api.model.medicash.MedicashDTO

interface MedicashRepository {
    suspend fun getMedicash(): Result<MedicashDTO>
}
