/*
 * Asks the foreground repository for the attendance state and maps a successful response to its
 * canUseMore flag, keeping any failure inside the returned Result.
 */
package com.garranix.garranix.usecase.foregroundNotification.attendance

import com.garranix.garranix.v2.data.repository.foreground.ForegroundRepositoryImpl

class FetchIsAttendanceRemainUseCase {
    /**
     * Built on the first invoke.
     */
    private val foregroundRepository: ForegroundRepositoryImpl by lazy { ForegroundRepositoryImpl() }

    private fun getRepository(): ForegroundRepositoryImpl {
        return foregroundRepository
    }

    /**
     * response.result.canUseMore를 반환합니다.
     */
    suspend operator fun invoke(): Result<Boolean> {
        return getRepository().getAttendanceState().map { response ->
            response.result.canUseMore
        }
    }
}
