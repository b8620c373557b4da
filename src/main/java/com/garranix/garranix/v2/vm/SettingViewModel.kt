/*
 * Settings view model that fetches Medicash data through a use case. It also decides whether an
 * app update is needed by comparing the stored latest version with the running one. The answer is
 * published through the updateCheck state flow.
 */
package com.garranix.garranix.v2.vm

import com.garranix.garranix.api.model.medicash.MedicashData
import com.garranix.garranix.usecase.medicash.FetchMedicashUseCase
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.v2.base.vm.BaseViewModel
import com.garranix.garranix.v2.data.repository.medicash.MedicashRepository
import com.garranix.garranix.v2.data.repository.medicash.MedicashRepositoryImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SettingViewModel : BaseViewModel() {

    val medicashRepo: MedicashRepository by lazy {
        MedicashRepositoryImpl()
    }

    /**
     * Builds a new use case on each call over the shared lazy repository, and suspends until that
     * use case returns the data.
     */
    suspend fun getMedicashData(): MedicashData {
        val useCase = FetchMedicashUseCase(medicashRepo)
        return useCase.invoke()
    }

    private val updateCheckMutable = MutableStateFlow<Boolean>(false)
    private val updateCheckState = updateCheckMutable.asStateFlow()

    /**
     * Read-only view of updateCheckMutable, which holds false until versionUpdateCheck emits.
     */
    val updateCheck: StateFlow<Boolean>
        get() = updateCheckState

    override fun onCreate() {
    }

    fun versionUpdateCheck() {
        launch {
            /** 저장된 최신 버전과 현재 앱 버전을 비교한다. */
            val latestVersion: String = PrefUtils.getPreference("PREF_LATEST_APP_VERSION", "")
            val currentVersion: String = Utils.getAppVersion()

            if (latestVersion.isNotEmpty() && currentVersion.isNotEmpty()) {
                // Both versions must be dot-separated numbers with at least three parts: a part
                // that is not a number makes toInt throw, a shorter version fails the indexing,
                // and parts after the third are ignored.
                val latestVersionSplit = latestVersion.split(".").map { it.toInt() }
                val latestMajor = latestVersionSplit[0]
                val latestMinor = latestVersionSplit[1]
                val latestPatch = latestVersionSplit[2]

                val currentVersionSplit = currentVersion.split(".").map { it.toInt() }
                val currentMajor = currentVersionSplit[0]
                val currentMinor = currentVersionSplit[1]
                val currentPatch = currentVersionSplit[2]

                // Compares major, then minor, then patch. Current 1.4.9 against latest 1.5.0 ties
                // on major and is lower on minor, so true; 2.0.0 against 1.9.9 gives false.
                if (currentMajor < latestMajor
                    || (currentMajor == latestMajor && currentMinor < latestMinor)
                    || (currentMajor == latestMajor && currentMinor == latestMinor && currentPatch < latestPatch)
                ) {
                    updateCheckMutable.emit(true)
                } else {
                    updateCheckMutable.emit(false)
                }
            } else {
                // If either version string is empty, no update is reported.
                updateCheckMutable.emit(false)
            }

        }
    }
}
