package kr.co.belvolin.logger.model

/**
 * Error cases that are faced specific to the application flow.
 */
data class ErrorLog(
    override val timestamp: String,
    override val deviceSpec: DeviceSpec,
    override val appVersion: String,
    override val organizationId: String,
    override val tag: String,
    override val message: String,
    val error: Throwable? = null
) : Log
