/*
 * Reports whether more lotto uses remain by reading the canUseMore flag from the repository's
 * lotto state.
 */
package com.garranix.garranix.usecase.foregroundNotification.lotto

import com.garranix.garranix.v2.data.repository.foreground.ForegroundRepository
import com.garranix.garranix.v2.data.repository.foreground.ForegroundRepositoryImpl

class FetchIsAvailableLottoRemainUseCase {
    /**
     * The repository is created on the first invoke, not when this use case is constructed.
     */
    private val repository by lazy<ForegroundRepository>(::ForegroundRepositoryImpl)
    suspend operator fun invoke(): Result<Boolean> {
        return repository.getLottoState().map {
            it.result.canUseMore
        }
    }
}
