/*
 * Fetches the DPoint count for a token by delegating to a repository that is created on the first
 * call.
 */
package com.garranix.garranix.main.domain.usecase

import com.garranix.garranix.main.data.repository.DPointRepositoryImpl
import com.garranix.garranix.main.domain.repository.DPointRepository

class GetDPointUseCase {
    private val repository: DPointRepository by lazy { DPointRepositoryImpl() }
    suspend operator fun invoke(token: String): Result<Int> = repository.getDPoint(token)
}
