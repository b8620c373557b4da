/*
 * Device name, model and numeric OS version, each defaulted. The mappers emit them as three
 * values.
 */
package kr.co.belvolin.logger.model

data class DeviceSpec(
    val deviceName : String = "",
    val deviceModel: String = "",
    val osVersion: Int = 0
)
