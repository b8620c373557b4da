/*
 * Emits false to liveOnAirFlow whenever called with an ErrorData, marking not on air.
 */
package com.garranix.garranix.v2.vm

import com.garranix.garranix.api.model.ErrorData

internal suspend fun MainViewModel.onAirStatusFalse(it: ErrorData) {
    liveOnAirFlow.emit(false)
}
