/*
 * Stores each emitted checkup detail scraping result on the fragment's deep link manager,
 * replacing the previous value; while that manager is null, the result is dropped.
 */
package com.garranix.garranix.main.presentation.view

import com.garranix.garranix.model.checkup.CheckupDetailScrappingResult
import kotlinx.coroutines.flow.FlowCollector

internal class CheckupDetailCollector constructor(
  private val fragment: HomeFragment
) : FlowCollector<CheckupDetailScrappingResult> {
  override suspend fun emit(value: CheckupDetailScrappingResult) {
    handleCheckupDetail(value)
  }

  private suspend fun handleCheckupDetail(result: CheckupDetailScrappingResult) {
    fragment.deepLinkManager?.checkupDetailInfo = result
  }
}
