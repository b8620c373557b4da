/*
 * Logs an error's code and message as one error line, joined by "::".
 */
package com.garranix.garranix.v2.vm

import com.garranix.garranix.api.model.ErrorData
import com.garranix.garranix.utils.CLog

fun MainViewModel.logErrorData(error: ErrorData) {
    CLog.e("${error.code}::${error.message}")
}
