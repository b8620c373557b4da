/*
 * Wraps the repository's invite lookup in one injectable suspend call invoked like a function.
 */
package com.garranix.garranix.domain.usecase.user

import com.garranix.garranix.api.model.InviteInfo
import com.garranix.garranix.v2.data.repository.user.UserInformationRepository
import javax.inject.Inject

/**
 * Use case for getting invite information
 */
class InviteGetUseCase @Inject constructor(
    private val userInformationRepository: UserInformationRepository,
) {
    /**
     * The Result comes straight from the repository, unmapped.
     */
    suspend operator fun invoke(): Result<InviteInfo> {
        return userInformationRepository.inviteGet()
    }
}
