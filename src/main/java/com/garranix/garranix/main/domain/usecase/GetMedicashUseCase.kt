/*
 * Fetches the Medicash amount for a token through a repository created on first use; a successful
 * Result may still hold null.
 */
package com.garranix.garranix.main.domain.usecase

import com.garranix.garranix.main.data.repository.MedicashRepositoryImpl
import com.garranix.garranix.main.domain.repository.MedicashRepository

class GetMedicashUseCase {
    private val repository: MedicashRepository by lazy { MedicashRepositoryImpl() }
    suspend operator fun invoke(token: String): Result<Int?> = repository.getMedicash(token)
}
