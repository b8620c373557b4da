/*
 * Serializable record of a device's name, model and OS version number.
 */
package kr.co.belvolin.logger.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class DeviceSpecDTO (
    val deviceName : String,
    val deviceModel : String,
    val osVersion : Int
)
