package com.garranix.garranix.main.presentation.view

import android.content.Intent
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 연동 정보 목록 초기화 후 진료내역을 기다려 인텐트 시작, 시간 초과나 결과 없음이면 그대로 시작
 */
internal class ConnectInfoCoroutine(
    private val fragment: HomeFragment,
    private val intent: Intent
) {
    suspend fun execute() {
        fragment.healthViewModel.initConnectInfoList()
        // 10_000 ms = 10 s. Null comes from either a timeout or no result, and both start the
        // intent without the extra.
        withTimeoutOrNull(10_000) {
            MedicineHistoryTimeoutCoroutine(fragment, intent).execute()
        } ?: run {
            fragment.startActivity(intent)
        }
    }
}
