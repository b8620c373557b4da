/*
 * Declares Retrofit suspend calls that each post one error or message log document to an
 * Elasticsearch index the caller names, returning the parsed index response.
 */
package kr.co.belvolin.logger.remote.service

import kr.co.belvolin.logger.remote.model.ElasticsearchIndexResponseBodyDTO
import kr.co.belvolin.logger.remote.model.ErrorLogDTO
import kr.co.belvolin.logger.remote.model.MessageLogDTO
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

internal interface ElasticsearchService {
    /**
     * The index name fills the path segment, and posting to _doc lets Elasticsearch assign the
     * document id.
     */
    @POST("{errorLogIndex}/_doc")
    suspend fun sendErrorLog(
        @Path(value = "errorLogIndex") errorLogIndex: String,
        @Body log: ErrorLogDTO,
    ): ElasticsearchIndexResponseBodyDTO

    @POST("{messageLogIndex}/_doc")
    suspend fun sendMessageLog(
        @Path(value = "messageLogIndex") messageLogIndex: String,
        @Body log: MessageLogDTO,
    ): ElasticsearchIndexResponseBodyDTO
}
