/*
 * Reads the quiz state through a lazily built repository and turns it into icon data that holds
 * whether more participation is allowed and a badge count.
 */
package com.garranix.garranix.usecase.foregroundNotification

import com.garranix.garranix.v2.data.model.foregroundNotification.ForegroundNotificationIconData
import com.garranix.garranix.v2.data.repository.foreground.ForegroundRepository
import com.garranix.garranix.v2.data.repository.foreground.ForegroundRepositoryImpl
import kr.co.belvolin.logger.StupidLog

class FetchForegroundNotificationQuizUseCase {
    private val repository: ForegroundRepository by lazy { ForegroundRepositoryImpl() }

    /**
     * 용돈 퀴즈 및 라방 추가 참여 가능 개수를 조회합니다.
     * API를 호출하고 결과를 데이터 클래스로 반환합니다.
     */
    suspend operator fun invoke(): Result<ForegroundNotificationIconData> {
        // runCatching turns any thrown exception into a failed Result, including the one
        // getOrThrow raises for a failed repository result; onFailure logs it and returns the
        // Result unchanged.
        return runCatching {
            val data = repository.getQuizState().getOrThrow()

            StupidLog.message("용돈 퀴즈/라방 추가 참여 가능 : ${data.result.canUseMore} / 참여 가능 갯수 : ${data.result.alarmCount}")
            // The response's alarmCount is stored as badgeCount.
            ForegroundNotificationIconData(
                canUseMore = data.result.canUseMore,
                badgeCount = data.result.alarmCount
            )
        }.onFailure { throwable ->
            StupidLog.error("용돈 퀴즈/라방 추가 참여 조회 오류 : ${throwable.message}", throwable)
        }
    }
}
