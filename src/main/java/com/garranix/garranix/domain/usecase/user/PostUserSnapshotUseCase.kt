/*
 * Wraps the user-information repository's snapshot post in an injectable, callable use case.
 */
package com.garranix.garranix.domain.usecase.user

import com.garranix.garranix.api.model.StringResponse
import com.garranix.garranix.v2.data.repository.user.UserInformationRepository
import javax.inject.Inject

class PostUserSnapshotUseCase @Inject constructor(private val repository: UserInformationRepository) {
    suspend operator fun invoke(
        snapshot: String
    ): Result<StringResponse> {
        // The repository's Result passes through unchanged; nothing here catches or maps a
        // failure.
        return repository.postUserSnapshot(snapshot)
    }
}
