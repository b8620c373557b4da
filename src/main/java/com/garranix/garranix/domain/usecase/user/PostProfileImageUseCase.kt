/*
 * Uploads a profile image by handing a prepared multipart part to the repository in one suspend
 * call.
 */
package com.garranix.garranix.domain.usecase.user

import com.garranix.garranix.api.model.StringResponse
import com.garranix.garranix.v2.data.repository.user.UserInformationRepository
import javax.inject.Inject
import okhttp3.MultipartBody

/**
 * Use case for uploading profile image
 */
class PostProfileImageUseCase @Inject constructor(
    private val userInformationRepository: UserInformationRepository,
) {
    /**
     * The caller builds the MultipartBody.Part; this class forwards it as given.
     */
    suspend operator fun invoke(file: MultipartBody.Part): Result<StringResponse> {
        return userInformationRepository.postProfileImage(file)
    }
}
