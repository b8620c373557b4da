/*
 * Exposes the repository's profile update as a callable use case.
 */
package com.garranix.garranix.domain.usecase.user

import com.garranix.garranix.api.model.UserInfo
import com.garranix.garranix.v2.data.repository.user.UserInformationRepository
import javax.inject.Inject

class PutUserProfileUseCase @Inject constructor(private val repository: UserInformationRepository) {
    /**
     * removeImage defaults to false when omitted; all three arguments reach the repository in the
     * same order.
     */
    suspend operator fun invoke(
        nickname: String,
        profileUrl: String,
        removeImage: Boolean = false
    ): Result<UserInfo>{
        return repository.putUserProfile(nickname, profileUrl, removeImage)
    }
}
