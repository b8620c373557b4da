/*
 * Wraps the repository's user point request in one injectable suspend call invoked like a
 * function.
 */
package com.garranix.garranix.domain.usecase.user

import com.garranix.garranix.api.model.PointResult
import com.garranix.garranix.v2.data.repository.user.UserInformationRepository
import javax.inject.Inject

/**
 * Use case for getting user point information
 */
class PointGetUseCase @Inject constructor(
    private val userInformationRepository: UserInformationRepository,
) {
    /**
     * Returns the repository's Result unchanged.
     */
    suspend operator fun invoke(): Result<PointResult> {
        return userInformationRepository.pointGet()
    }
}
