package kr.co.belvolin.logger.source

import kr.co.belvolin.logger.model.ActionLog
import kr.co.belvolin.logger.model.Client
import kr.co.belvolin.logger.model.ErrorLog
import kr.co.belvolin.logger.model.IOLog
import kr.co.belvolin.logger.model.MessageLog

/**
 * Logger 인터페이스는 다양한 로그 타입(Action, Error, IO, Message)을 처리하고
 * 로그를 특정 구현체나 대상으로 전송하는 데 사용됩니다.
 */
interface Logger {
    /**
     * 주어진 ActionLog를 처리합니다.
     *
     * @param actionLog 기록할 ActionLog 객체
     * @return 작업 성공 여부를 나타내는 Result<Unit>
     */
    suspend fun action(actionLog: ActionLog): Result<Unit>

    /**
     * 주어진 ErrorLog를 처리합니다.
     *
     * @param errorLog 기록할 ErrorLog 객체
     * @return 작업 성공 여부를 나타내는 Result<Unit>
     */
    suspend fun error(errorLog: ErrorLog): Result<Unit>

    /**
     * 주어진 IOLog를 처리합니다.
     *
     * @param ioLog 기록할 IOLog 객체
     * @return 작업 성공 여부를 나타내는 Result<Unit>
     */
    suspend fun io(ioLog: IOLog): Result<Unit>

    /**
     * 주어진 MessageLog를 처리합니다.
     *
     * @param messageLog 기록할 MessageLog 객체
     * @return 작업 성공 여부를 나타내는 Result<Unit>
     */
    suspend fun message(messageLog: MessageLog): Result<Unit>

    /**
     * 내부에서 사용하는 클라이언트 정보를 업데이트합니다.
     *
     * @param client 업데이트할 Client 객체
     */
    fun updateClient(client: Client)
}
