/*
 * Renders each log kind as one newline-terminated, tab-separated line. The columns are a type
 * label, timestamp, tag, three device columns, app version, organization id and message.
 * formatDeviceSpec supplies the device columns. Every line ends with a tab before the newline.
 */
package kr.co.belvolin.logger.mapper

import kr.co.belvolin.logger.model.ActionLog
import kr.co.belvolin.logger.model.DeviceSpec
import kr.co.belvolin.logger.model.ErrorLog
import kr.co.belvolin.logger.model.IOLog
import kr.co.belvolin.logger.model.MessageLog

/**
 * Gives three columns with no trailing tab, because callers add the separator. osVersion 30
 * becomes "30".
 */
private fun DeviceSpec.formatDeviceSpec(): String {
    return deviceName + '\t' +
            deviceModel + '\t' +
            osVersion.toString()
}

fun ErrorLog.toTsv(): String {
    val builder = StringBuilder()
    builder.append("ERROR").append('\t')
    builder.append(timestamp + '\t')
    builder.append(tag + '\t')
    builder.append(deviceSpec.formatDeviceSpec() + '\t')
    builder.append(appVersion + '\t')
    builder.append(organizationId + '\t')
    builder.append(message + '\t')
    // With no error, the three error columns are left out entirely, so such lines are three
    // columns shorter. A null message or cause prints as "null" here. Frames are comma-joined with
    // no space.
    error?.let { throwable ->
        builder.append(throwable.message + '\t')
        builder.append("${throwable.cause}\t")
        builder.append(throwable.stackTrace.joinToString(
            separator = ",",
            transform = { element -> element.toString() }
        ) + '\t')
    }
    builder.append('\n')
    return builder.toString()
}

/**
 * Same layout as ErrorLog without the error columns. Only the label differs between MESSAGE,
 * ACTION and IO.
 */
fun MessageLog.toTsv(): String {
    return "MESSAGE" + '\t' +
            timestamp + '\t' +
            tag + '\t' +
            deviceSpec.formatDeviceSpec() + '\t' +
            appVersion + '\t' +
            organizationId + '\t' +
            message + '\t' + '\n'
}

fun ActionLog.toTsv(): String {
    return "ACTION" + '\t' +
            timestamp + '\t' +
            tag + '\t' +
            deviceSpec.formatDeviceSpec() + '\t' +
            appVersion + '\t' +
            organizationId + '\t' +
            message + '\t' + '\n'
}

fun IOLog.toTsv(): String {
    return "IO" + '\t' +
            timestamp + '\t' +
            tag + '\t' +
            deviceSpec.formatDeviceSpec() + '\t' +
            appVersion + '\t' +
            organizationId + '\t' +
            message + '\t' + '\n'
}
