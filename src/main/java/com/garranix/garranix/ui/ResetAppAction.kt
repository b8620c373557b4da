package com.garranix.garranix.ui

import com.garranix.garranix.repo.room.GarranixDB
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils

object ResetAppAction : (Boolean) -> Unit {
    /**
     * The result argument is never read; the reset always runs.
     */
    override fun invoke(result: Boolean) {
        // 모든 상태 리셋
        GarranixDB.deleteAllTable()

        // push id 값 임시로 저장
        val pushId = PrefUtils.preferences.getString("PREF_USER_PUSH_ID", "") as String
        // debugMode
        val debugMode = PrefUtils.preferences.getString("PREF_DEBUG_MODE", "DEV_DEBUG_MODE_TEST") as String

        // This wipes every preference, so the push id and debug mode read above are written back
        // with commit afterwards.
        PrefUtils.clear()

        // 홈 헤더 표시 여부 초기화
        PrefUtils.set("PREF_IS_SHOW_HOME_HEADER", false)

        // push id 값 다시 저장
        PrefUtils.setCommit("PREF_USER_PUSH_ID", pushId)

        // debugMode
        PrefUtils.setCommit("PREF_DEBUG_MODE", debugMode)

        // 앱 다시 시작
        Utils.restartApp()
    }
}
