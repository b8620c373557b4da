/*
 * Combines the latest medicash and live-on-air values and forwards each pair to OnAirSink. Nothing
 * flows until both have emitted.
 */
package com.garranix.garranix.v2.view.home

import com.garranix.garranix.v2.vm.MainViewModel

import kotlinx.coroutines.flow.combine

/** medicash와 isLiveOnAir를 합쳐 방송 여부를 반영한다. */
internal class MedicashStateJob(
    private val m: MainViewModel,
    private val f: HomeViewModelFragment,
) {
    suspend operator fun invoke() {
        combine(m.medicash, m.isLiveOnAir, MedicashOnAirZipper()::invoke)
            .collect(OnAirSink(f))
    }
}
