/*
 * Shows each emitted string through HomeFragment.showMessage, one call per emission, with no
 * filtering of empty or repeated values.
 */
package com.garranix.garranix.main.presentation.view

import kotlinx.coroutines.flow.FlowCollector

internal class StringValueCollector constructor(
  private val fragment: HomeFragment
) : FlowCollector<String> {
  override suspend fun emit(value: String) {
    handleStringValue(value)
  }

  private suspend fun handleStringValue(value: String) {
    fragment.showMessage(value)
  }
}
