/*
 * Wraps a nullable medicine history flow so that collectors only receive results that are non-null
 * and whose isSuccess is exactly true; a false or null isSuccess is dropped.
 */
package com.garranix.garranix.main.presentation.view

import com.garranix.garranix.model.health.MedicineHistoryResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull

internal class MedicineHistoryFlow(
  private val source: Flow<MedicineHistoryResult?>
) : Flow<MedicineHistoryResult> {
  override suspend fun collect(collector: FlowCollector<MedicineHistoryResult>) {
    source
      .filterNotNull()
      .filter { it.isSuccess == true }
      .collect(collector)
  }
}
