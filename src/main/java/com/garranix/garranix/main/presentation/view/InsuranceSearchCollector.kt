/*
 * Stores each emitted insurance search result on the fragment's deep link manager as its insurance
 * info; when that manager is null, the result is dropped.
 */
package com.garranix.garranix.main.presentation.view

import com.garranix.garranix.model.InsuranceSearchResult
import kotlinx.coroutines.flow.FlowCollector

internal class InsuranceSearchCollector constructor(
  private val fragment: HomeFragment
) : FlowCollector<InsuranceSearchResult> {
  override suspend fun emit(value: InsuranceSearchResult) {
    handleInsuranceSearch(value)
  }

  private suspend fun handleInsuranceSearch(result: InsuranceSearchResult) {
    fragment.deepLinkManager?.insuranceInfo = result
  }
}
