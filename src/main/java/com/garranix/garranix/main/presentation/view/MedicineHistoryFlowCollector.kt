/*
 * Passes each collected medicine history result to the fragment's deep link manager, and drops
 * results that arrive before that manager is set.
 */
package com.garranix.garranix.main.presentation.view

import com.garranix.garranix.model.health.MedicineHistoryResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * medicineHistoryResult 신규 수신 시 분기 로직 클래스
 */
internal class MedicineHistoryFlowCollector(
    private val fragment: HomeFragment
) : FlowCollector<MedicineHistoryResult> {

    override suspend fun emit(value: MedicineHistoryResult) {
        onMedicineHistory(value)
    }

    suspend fun onMedicineHistory(result: MedicineHistoryResult) {
        // deepLinkManager가 아직 초기화되지 않았으면 건너뜀
        val manager = try {
            // Reading a lateinit property before it is assigned throws
            // UninitializedPropertyAccessException, which becomes null here so collection carries
            // on.
            fragment.deepLinkManager
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        if (manager != null) {
            manager.setMedicineInfo(result)
        }
    }
}
