// Stand-in for the Belvolin logger's ElasticsearchIndexResponseBodyDTO: Elasticsearch's answer to a document index call.
package kr.co.belvolin.logger.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ElasticsearchIndexResponseBodyDTO(
    @SerialName("_index") val index: String = "",
    @SerialName("_id") val id: String = "",
    @SerialName("_version") val version: Long = 0,
    val result: String = "",
    @SerialName("_shards") val shards: Shards = Shards(),
    @SerialName("_seq_no") val seqNo: Long = 0,
    @SerialName("_primary_term") val primaryTerm: Long = 0,
) {
    @Serializable
    data class Shards(val total: Int = 0, val successful: Int = 0, val failed: Int = 0)
}
