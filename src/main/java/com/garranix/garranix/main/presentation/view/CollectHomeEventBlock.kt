/*
 * Collects the home view model's event flow, drops null events and hands each remaining event to a
 * new HomeEventCollector.
 */
package com.garranix.garranix.main.presentation.view

import kotlinx.coroutines.flow.filterNotNull

internal class CollectHomeEventBlock(
  private val fragment: HomeFragment
) {
  suspend operator fun invoke() {
    fragment.homeViewModel.eventFlow
      .filterNotNull()
      .collect(HomeEventCollector(fragment))
  }
}
