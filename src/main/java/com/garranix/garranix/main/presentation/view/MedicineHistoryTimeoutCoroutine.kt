/*
 * Waits for the first non-null medicine history, adds it to the intent as JSON and starts the
 * activity, returning null if none arrives.
 */
package com.garranix.garranix.main.presentation.view

import android.content.Intent
import com.garranix.garranix.utils.CLog
import com.google.gson.Gson
import kr.co.belvolin.logger.StupidLog
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull

/**
 * 타임아웃 내 medicineHistoryResult 관측 후 인텐트 시작 로직
 */
internal class MedicineHistoryTimeoutCoroutine(
    private val fragment: HomeFragment,
    private val intent: Intent
) {
    // 진료내역을 받지 못하면 null 반환
    suspend fun execute(): Unit? {
        // Suspends until a non-null value arrives or the flow completes.
        return fragment.healthViewModel.medicineHistoryResult
            .filter { it != null }
            .firstOrNull()
            ?.run {
                try {
                    intent.putExtra(
                        "EXTRA_HEALTH_MEDICINE_INFO",
                        Gson().toJson(this)
                    )
                    fragment.startActivity(intent)
                } catch (e: Exception) {
                    CLog.e("홈화면에서 진료내역 조회 실패", e)
                    StupidLog.error("홈화면에서 진료내역 조회 실패", e)
                }
                // Unit is returned even after a caught failure, so ConnectInfoCoroutine does not
                // start the intent a second time.
                Unit
            }
    }
}
