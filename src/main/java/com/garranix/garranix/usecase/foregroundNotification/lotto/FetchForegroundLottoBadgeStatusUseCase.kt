/*
 * Combines the availability and remaining-count lookups into the lotto badge data for the
 * foreground notification.
 */
package com.garranix.garranix.usecase.foregroundNotification.lotto

import com.garranix.garranix.v2.data.model.foregroundNotification.ForegroundNotificationIconData

class FetchForegroundLottoBadgeStatusUseCase(
    private val remainCountUseCase: FetchLottoRemainCountUseCase,
    private val isAvailableUseCase: FetchIsAvailableLottoRemainUseCase
) {
    suspend operator fun invoke(): Result<ForegroundNotificationIconData> {
        return runCatching {
            // getOrThrow turns a failure from either lookup into a failed Result, and the count is
            // only fetched when availability is true.
            if (isAvailableUseCase().getOrThrow()) ForegroundNotificationIconData(true, remainCountUseCase().getOrThrow())
            else ForegroundNotificationIconData(false, 0)
        }
    }
}
