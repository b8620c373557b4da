/*
 * Shows every message string it receives unchanged, through the fragment's toSnackBar.
 */
package com.garranix.garranix.v2.view.home

import kotlinx.coroutines.flow.FlowCollector

/** 메시지를 스낵바로 노출한다. */
internal class SnackBarSink(private val f: HomeViewModelFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) = f.toSnackBar(value)
}
