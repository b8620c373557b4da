/*
 * Calls the repository's user deletion, which takes no arguments here, and returns its
 * StringResponse Result unchanged.
 */
package com.garranix.garranix.domain.usecase.user

import com.garranix.garranix.api.model.StringResponse
import com.garranix.garranix.v2.data.repository.user.UserInformationRepository
import javax.inject.Inject

class UserDeleteUseCase @Inject constructor(private val repository: UserInformationRepository) {
    suspend operator fun invoke(): Result<StringResponse> {
        return repository.userDelete()
    }
}
