package com.garranix.garranix.domain.usecase.user

import com.garranix.garranix.api.model.UserAgreementResult
import com.garranix.garranix.v2.data.repository.user.UserInformationRepository
import javax.inject.Inject

/**
 * Use case for getting user agreement data
 */
class GetUserAgreementUseCase @Inject constructor(
    private val userInformationRepository: UserInformationRepository,
) {

    /**
     * Get user agreement data
     * @return UserAgreementResult wrapped in a Result
     */
    suspend operator fun invoke(): Result<UserAgreementResult> {
        // Passes the repository Result through untouched; callers must handle failure themselves,
        // since nothing here retries or maps errors.
        return userInformationRepository.getUserAgreement()
    }
}
