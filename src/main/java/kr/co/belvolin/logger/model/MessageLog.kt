package kr.co.belvolin.logger.model

/**
 * Information about the application flow.
 */
data class MessageLog(
    override val timestamp: String,
    override val deviceSpec: DeviceSpec,
    override val appVersion: String,
    override val organizationId: String,
    override val tag: String,
    override val message: String
) : Log
