/*
 * Runs RefreshViewAction for each true flag from refreshView, which refreshes the header. False
 * values do nothing.
 */
package com.garranix.garranix.v2.view.home

import com.garranix.garranix.utils.extensions.ifTrue

import kotlinx.coroutines.flow.FlowCollector

/** 뷰 새로고침 이벤트 처리. */
internal class RefreshViewSink(private val f: HomeViewModelFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        value.ifTrue { RefreshViewAction(f).invoke(true) }
    }
}
