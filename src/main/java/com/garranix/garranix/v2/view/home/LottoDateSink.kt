/*
 * Writes each emitted lotto date string directly into the home header's lotto date text.
 */
package com.garranix.garranix.v2.view.home

import kotlinx.coroutines.flow.FlowCollector

/** 로또 날짜. */
internal class LottoDateSink(private val f: HomeViewModelFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) { f.binding.tvHomeHeaderLottoDate.text = value }
}
