package kr.co.belvolin.logger.model

/**
 * Main interface for creating different log formats
 */
interface Log {
    /**
     * All log models override these six values; a new one touches each.
     */
    val timestamp: String
    val deviceSpec: DeviceSpec
    val appVersion: String
    val organizationId: String
    val tag: String
    val message: String
}
