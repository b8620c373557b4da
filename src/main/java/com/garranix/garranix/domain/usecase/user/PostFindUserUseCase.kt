package com.garranix.garranix.domain.usecase.user

import com.garranix.garranix.api.model.BooleanResult
import com.garranix.garranix.v2.data.repository.user.UserInformationRepository
import javax.inject.Inject

/**
 * Use case for finding a user by id type and id
 */
class PostFindUserUseCase @Inject constructor(
    private val userInformationRepository: UserInformationRepository,
) {
    /**
     * idType and id are forwarded unvalidated, so empty strings reach the repository as given.
     */
    suspend operator fun invoke(idType: String, id: String): Result<BooleanResult> {
        return userInformationRepository.postFindUser(idType, id)
    }
}
