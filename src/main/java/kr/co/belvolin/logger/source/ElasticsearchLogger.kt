package kr.co.belvolin.logger.source

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.co.belvolin.logger.mapper.toElasticsearchDTO
import kr.co.belvolin.logger.model.ActionLog
import kr.co.belvolin.logger.model.Client
import kr.co.belvolin.logger.model.ErrorLog
import kr.co.belvolin.logger.model.IOLog
import kr.co.belvolin.logger.model.MessageLog
import kr.co.belvolin.logger.remote.api.ApiBuilder
import kr.co.belvolin.logger.remote.service.ElasticsearchService

/**
 * ElasticsearchLogger는 로그 정보를 Elasticsearch에 전송하기 위한 로거 클래스입니다.
 *
 * @property client Elasticsearch에 연결하기 위한 클라이언트 정보입니다.
 */
internal class ElasticsearchLogger(client: Client) : Logger {
    private val service: ElasticsearchService = ApiBuilder.elasticsearchService
    private var client: Client = client

    init {
        // Constructing the logger also sets the ApiBuilder credentials, so logs can be sent before
        // updateClient is ever called.
        updateClient(client)
    }

    /**
     * ActionLog는 Elasticsearch로 전송하지 않고 항상 성공을 반환합니다.
     */
    override suspend fun action(actionLog: ActionLog): Result<Unit> {
        return Result.success(Unit)
    }

    /**
     * 오류에 대한 로그를 Elasticsearch에 전송합니다.
     */
    override suspend fun error(errorLog: ErrorLog): Result<Unit> {
        return withContext(Dispatchers.IO) {
            // runCatching turns any thrown exception, including a failed send, into Result.failure
            // instead of throwing to the caller.
            runCatching<Unit> {
                // The index is derived per application, e.g. applicationName "shop" gives
                // "shop-error".
                val index = "${client.applicationName}-error"

                val dto = errorLog.toElasticsearchDTO(client.deviceSpec)
                service.sendErrorLog(index, dto)
            }
        }
    }

    /**
     * IOLog는 현재 Elasticsearch에서 지원되지 않습니다.
     */
    override suspend fun io(ioLog: IOLog): Result<Unit> {
        return Result.success(Unit)
    }

    /**
     * 메시지에 대한 로그를 Elasticsearch에 전송합니다.
     */
    override suspend fun message(messageLog: MessageLog): Result<Unit> {
        return withContext(Dispatchers.IO) {
            runCatching<Unit> {
                val index = "${client.applicationName}-message"
                val dto = messageLog.toElasticsearchDTO(client.deviceSpec)
                service.sendMessageLog(index, dto)
            }
        }
    }

    /**
     * 클라이언트 정보를 업데이트하고 Elasticsearch 연결에 사용될 자격 증명을 설정합니다.
     */
    override fun updateClient(client: Client) {
        this.client = client
        // The credentials are set on ApiBuilder rather than on this instance; with "shop" the user
        // name becomes "shop-es-logger".
        ApiBuilder.setCredentials("${client.applicationName}-es-logger", client.keySha1)
    }
}
