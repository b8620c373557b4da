/*
 * Describes the logging client's app, organization, device and log directory. Every field has a
 * default, so Client() builds with no arguments.
 */
package kr.co.belvolin.logger.model

import java.io.File

data class Client(
    val packageName: String = "",
    val applicationName: String = "",
    val keySha1: String = "",
    val organizationId: String = "",
    val applicationVersion: String = "",
    val deviceSpec: DeviceSpec = DeviceSpec(),
    val logDirectory: File = File("")
)
