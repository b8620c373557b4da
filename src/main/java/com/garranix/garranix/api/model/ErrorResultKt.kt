/*
 * Maps ErrorData to ApiException; a null code stays null, otherwise it becomes its string.
 */
@file:JvmName("ErrorResultKt")

package com.garranix.garranix.api.model

import com.garranix.garranix.model.common.ApiException

fun ErrorData.toApiException(): ApiException {
    return ApiException(code?.toString(), status, type, message, errorCondition, traceId)
}
