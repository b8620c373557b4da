/*
 * Forwards the given status to liveOnAirFlow; despite the name, false passes through unchanged.
 */
package com.garranix.garranix.v2.vm

internal suspend fun MainViewModel.onAirStatusTrue(it: Boolean) {
    liveOnAirFlow.emit(it)
}
