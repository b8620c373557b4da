package kr.co.belvolin.logger.model

/**
 * Input output cases that are faced specific to the application flow.
 */
data class IOLog(
    override val timestamp: String,
    override val deviceSpec: DeviceSpec,
    override val appVersion: String,
    override val organizationId: String,
    override val tag: String,
    override val message: String
) : Log
