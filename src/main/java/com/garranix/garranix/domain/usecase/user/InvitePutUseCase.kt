/*
 * Submits an invite code through the repository in one suspend call.
 */
package com.garranix.garranix.domain.usecase.user

import com.garranix.garranix.v2.data.repository.user.UserInformationRepository
import com.google.gson.JsonObject
import javax.inject.Inject

/**
 * Use case for submitting an invite code
 */
class InvitePutUseCase @Inject constructor(
    private val userInformationRepository: UserInformationRepository,
) {
    /**
     * wait defaults to true; code and wait reach the repository unchanged.
     */
    suspend operator fun invoke(code: String, wait: Boolean = true): Result<JsonObject> {
        return userInformationRepository.invitePut(code, wait)
    }
}
