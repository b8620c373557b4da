// Stand-in for the Belvolin logger's ErrorLogDTO: the error log document sent to Elasticsearch.
package kr.co.belvolin.logger.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ErrorLogDTO(
    @SerialName("@timestamp") val timestamp: String,
    val deviceSpec: DeviceSpecDTO,
    val appVersion: String,
    val organizationId: String,
    val message: String,
    val tag: String,
    val error: ErrorDTO,
) {
    @Serializable
    data class ErrorDTO(
        val message: String,
        val causedBy: String,
        val stackTrace: String,
    )
}
