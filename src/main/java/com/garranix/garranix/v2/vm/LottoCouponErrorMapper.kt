/*
 * Turns a lotto error's type string into an error key and emits that key through the model.
 */
package com.garranix.garranix.v2.vm

import com.garranix.garranix.api.model.ErrorData

internal class LottoCouponErrorMapper(
    private val model: MainViewModel
) {
    suspend operator fun invoke(errorData: ErrorData) {
        // Unlisted types, such as "Timeout", fall back to ERROR_LOTTO_COUPON, the same key that
        // LottoRoundNotFoundError gets.
        val errorType = when (errorData.type) {
            "LottoInvalidApplyCall" -> "ERROR_LOTTO_INVALID_APPLY_CALL"
            "LottoTodayCheckNotFound" -> "ERROR_LOTTO_TODAY_CHECK_NOT_FOUND"
            "LottoRoundNotFoundError" -> "ERROR_LOTTO_COUPON"
            "DbError" -> "ERROR_LOTTO_DB"
            else -> "ERROR_LOTTO_COUPON"
        }
        model.emitError(errorType)
    }
}
