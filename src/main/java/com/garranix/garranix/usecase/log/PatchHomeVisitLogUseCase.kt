/*
 * Forwards a home-visit log patch to a lazily created LogRepositoryImpl and returns the
 * repository's Result unchanged.
 */
package com.garranix.garranix.usecase.log

import com.garranix.garranix.v2.data.repository.log.LogRepository
import com.garranix.garranix.v2.data.repository.log.LogRepositoryImpl

class PatchHomeVisitLogUseCase {
    private val repositoryLazy = lazy { LogRepositoryImpl() }
    private val repository: LogRepository by repositoryLazy

    suspend operator fun invoke(): Result<Unit> {
        return repository.patchHomeVisitLog()
    }
}
