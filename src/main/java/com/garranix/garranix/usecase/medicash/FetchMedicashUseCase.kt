/*
 * Loads medicash data from the repository and converts it to MedicashData, falling back to default
 * data when the fetch fails.
 */
package com.garranix.garranix.usecase.medicash

import com.garranix.garranix.api.model.medicash.MedicashDTO
import com.garranix.garranix.api.model.medicash.MedicashData
import com.garranix.garranix.api.model.medicash.MedicashDataResult
import com.garranix.garranix.api.model.medicash.toData
import com.garranix.garranix.v2.data.repository.medicash.MedicashRepository

class FetchMedicashUseCase(
    private val medicashRepository: MedicashRepository,
) {
    suspend operator fun invoke(): MedicashData {
        val result = medicashRepository.getMedicash()
            .getOrElse {
                // On failure, a DTO wrapping a default-constructed MedicashDataResult stands in,
                // so toData still runs and returns data built from those defaults.
                MedicashDTO(MedicashDataResult())
            }.toData()
        return result
    }
}
