/*
 * Sends a field map to the repository's user creation call and returns its LoginInfo Result
 * unchanged.
 */
package com.garranix.garranix.domain.usecase.user

import com.garranix.garranix.domain.model.user.LoginInfo
import com.garranix.garranix.v2.data.repository.user.UserInformationRepository
import javax.inject.Inject

class UserCreateUseCase @Inject constructor(private val repository: UserInformationRepository) {
    /**
     * The body is not validated here.
     */
    suspend operator fun invoke(
        body: HashMap<String, Any>
    ): Result<LoginInfo>{
        return repository.uerCreate(body)
    }
}
