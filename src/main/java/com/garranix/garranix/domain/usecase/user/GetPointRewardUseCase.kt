/*
 * Wraps the repository's point reward request in one injectable suspend call.
 */
package com.garranix.garranix.domain.usecase.user

import com.garranix.garranix.v2.data.repository.user.UserInformationRepository
import com.google.gson.JsonObject
import javax.inject.Inject

/**
 * Use case for getting point reward information
 */
class GetPointRewardUseCase @Inject constructor(
    private val userInformationRepository: UserInformationRepository,
) {
    /**
     * Passes the repository's Result through unchanged, with no mapping or retry.
     */
    suspend operator fun invoke(): Result<JsonObject> {
        return userInformationRepository.getPointReward()
    }
}
