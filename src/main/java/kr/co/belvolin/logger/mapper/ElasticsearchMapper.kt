/*
 * Converts log records into the remote DTO types for sending elsewhere. Both public mappers take
 * the DeviceSpec as a parameter and use it instead of any device data on the log itself. Both
 * share the private toDeviceSpecDTO helper, so a new device field must be added there once.
 */
package kr.co.belvolin.logger.mapper

import kr.co.belvolin.logger.model.DeviceSpec
import kr.co.belvolin.logger.model.ErrorLog
import kr.co.belvolin.logger.model.MessageLog
import kr.co.belvolin.logger.remote.model.DeviceSpecDTO
import kr.co.belvolin.logger.remote.model.ErrorLogDTO
import kr.co.belvolin.logger.remote.model.MessageLogDTO

private fun DeviceSpec.toDeviceSpecDTO() = DeviceSpecDTO(
    deviceName = deviceName,
    deviceModel = deviceModel,
    osVersion = osVersion
)

/**
 * Null error, message or cause become empty strings, never null. Stack frames are joined with the
 * default ", " separator, so frames a and b give "a, b".
 */
fun ErrorLog.toElasticsearchDTO(deviceSpec: DeviceSpec): ErrorLogDTO {
    return ErrorLogDTO(
        timestamp = timestamp,
        deviceSpec = deviceSpec.toDeviceSpecDTO(),
        appVersion = appVersion,
        organizationId = organizationId,
        message = message,
        tag = tag,
        error = ErrorLogDTO.ErrorDTO(
            message = error?.message ?: "",
            causedBy = error?.cause?.message ?: "",
            stackTrace = error?.stackTrace?.joinToString(transform = { element -> element.toString() })
                ?: ""
        )
    )
}

/**
 * appVersion is written to the DTO field named version, unlike ErrorLogDTO, which keeps
 * appVersion.
 */
internal fun MessageLog.toElasticsearchDTO(deviceSpec: DeviceSpec): MessageLogDTO {
    return MessageLogDTO(
        timestamp = timestamp,
        deviceSpec = deviceSpec.toDeviceSpecDTO(),
        version = appVersion,
        organizationId = organizationId,
        message = message,
        tag = tag
    )
}
