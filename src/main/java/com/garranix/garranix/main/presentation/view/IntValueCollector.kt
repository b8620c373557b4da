/*
 * Forwards every emitted Int to HomeFragment.applyIntValue, unchanged and in emission order.
 */
package com.garranix.garranix.main.presentation.view

import kotlinx.coroutines.flow.FlowCollector

internal class IntValueCollector constructor(
  private val fragment: HomeFragment
) : FlowCollector<Int> {
  override suspend fun emit(value: Int) {
    handleIntValue(value)
  }

  private suspend fun handleIntValue(value: Int) {
    fragment.applyIntValue(value)
  }
}
