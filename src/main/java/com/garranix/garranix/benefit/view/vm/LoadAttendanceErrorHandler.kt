/*
 * Logs an attendance load failure at error level, turning the ErrorData into an API exception that
 * is passed along with the message.
 */
package com.garranix.garranix.benefit.view.vm

import com.garranix.garranix.api.model.ErrorData
import com.garranix.garranix.api.model.toApiException
import kr.co.belvolin.logger.StupidLog

class LoadAttendanceErrorHandler {
    suspend fun handle(data: ErrorData) {
        StupidLog.error("출석 정보 가져오기 실패", data.toApiException())
    }
}
