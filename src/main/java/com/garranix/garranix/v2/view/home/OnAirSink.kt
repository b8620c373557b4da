/*
 * Refreshes the fragment's home menu from only the on-air flag of each pair; the medicash half is
 * ignored.
 */
package com.garranix.garranix.v2.view.home

import com.garranix.garranix.api.model.medicash.MedicashData

import kotlinx.coroutines.flow.FlowCollector

/** 합쳐진 상태의 방송 여부를 프래그먼트에 전달한다. */
internal class OnAirSink(private val f: HomeViewModelFragment) :
    FlowCollector<Pair<MedicashData?, Boolean>> {
    override suspend fun emit(value: Pair<MedicashData?, Boolean>) = f.refreshHomeMenu(value.second)
}
