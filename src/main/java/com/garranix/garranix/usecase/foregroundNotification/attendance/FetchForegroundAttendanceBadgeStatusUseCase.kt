/*
 * Builds the attendance badge for the foreground notification. It first checks whether more
 * participation is allowed, and only then fetches the remaining count to use as the badge number.
 */
package com.garranix.garranix.usecase.foregroundNotification.attendance

import com.garranix.garranix.v2.data.model.foregroundNotification.ForegroundNotificationIconData
import kr.co.belvolin.logger.StupidLog

class FetchForegroundAttendanceBadgeStatusUseCase(
    private val fetchAttendanceRemainCountUseCase: FetchAttendanceRemainCountUseCase,
    private val fetchIsAttendanceRemainUseCase: FetchIsAttendanceRemainUseCase
) {
    suspend operator fun invoke(): Result<ForegroundNotificationIconData> = runCatching {
        // If participation is not allowed, the count is never fetched and the badge is 0.
        if (!fetchIsAttendanceRemainUseCase().getOrThrow()) return@runCatching ForegroundNotificationIconData(
            canUseMore = false, badgeCount = 0
        )

        ForegroundNotificationIconData(
            canUseMore = true, badgeCount = fetchAttendanceRemainCountUseCase().getOrThrow()
        )
    }.onFailure {
        // Failures from either use case are logged here and still returned.
        StupidLog.error("출석 체크 추가 참여 가능 여부 조회 실패 : ${it.message}", it)
    }
}
