/*
 * Passes a failed lotto coupon fetch's error unchanged to the shared error emitter.
 */
package com.garranix.garranix.v2.vm

import com.garranix.garranix.api.model.ErrorData

suspend fun MainViewModel.handleLottoCouponError(error: ErrorData) {
    emitError(error)
}
