/*
 * Fetches user data through the repository's argument-less userGet call and returns its UserResult
 * Result without catching failures.
 */
package com.garranix.garranix.domain.usecase.user

import com.garranix.garranix.api.model.UserResult
import com.garranix.garranix.v2.data.repository.user.UserInformationRepository
import javax.inject.Inject

class UserGetUseCase @Inject constructor(private val repository: UserInformationRepository) {
    suspend operator fun invoke(): Result<UserResult> {
        return repository.userGet()
    }
}
