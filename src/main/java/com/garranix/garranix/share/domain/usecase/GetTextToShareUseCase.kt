/*
 * Passes a user code straight to the share repository and returns its Result unchanged.
 */
package com.garranix.garranix.share.domain.usecase

import com.garranix.garranix.share.data.repository.ShareRepositoryImpl
import com.garranix.garranix.share.domain.model.TextToShare
import com.garranix.garranix.share.domain.repository.ShareRepository

class GetTextToShareUseCase {
    /**
     * Built lazily on the first invoke, once per use case instance.
     */
    private val repository: ShareRepository by lazy { ShareRepositoryImpl() }

    suspend operator fun invoke(userCode: String): Result<TextToShare> = repository.getTextToShare(userCode)
}
