/*
 * Holds one action log record and implements Log through six overridden fields. TsvMapper labels
 * it ACTION.
 */
package kr.co.belvolin.logger.model

data class ActionLog (
    override val timestamp : String,
    override val deviceSpec: DeviceSpec,
    override val appVersion: String,
    override val organizationId: String,
    override val tag: String,
    override val message: String
) : Log
