/*
 * Sends a free-form field map to the repository's user update without checking keys or values, and
 * returns its UserInfo Result unchanged.
 */
package com.garranix.garranix.domain.usecase.user

import com.garranix.garranix.api.model.UserInfo
import com.garranix.garranix.v2.data.repository.user.UserInformationRepository
import javax.inject.Inject

class UpdateUserDataUseCase @Inject constructor(private val repository: UserInformationRepository) {
    suspend operator fun invoke(
        body: HashMap<String, Any>
    ): Result<UserInfo> {
        return repository.updateUserData(body)
    }
}
