/*
 * Carries API error fields as a throwable Exception; message becomes the Exception message, with
 * no cause set.
 */
package com.garranix.garranix.model.common

data class ApiException (
    val predefinedErrorCode: String?,
    val statusCode: Int?,
    val type: String?,
    override val message: String?,
    val errorCondition: String?,
    val traceId: String?
) : Exception(message, null)
