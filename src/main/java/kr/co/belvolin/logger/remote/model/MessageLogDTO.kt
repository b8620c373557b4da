/*
 * Carries one message log entry as a kotlinx serializable record for the request body.
 */
package kr.co.belvolin.logger.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class MessageLogDTO(
    @SerialName("@timestamp") val timestamp: String,
    val deviceSpec: DeviceSpecDTO,
    val version: String,
    val organizationId: String,
    val message: String,
    val tag: String,
)
