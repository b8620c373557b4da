/*
 * Loads a checkup risk analysis for a date from the health repository on a background thread. On
 * success the analysis is published to checkupAnalysisRiskResult. When the response carries an
 * error, its message goes to errorMessage.
 */
package com.garranix.garranix.ui.menu_health.checkup

import androidx.lifecycle.MutableLiveData
import com.garranix.garranix.api.model.CheckupAnalysisRisk
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.repo.HealthRepo
import com.garranix.garranix.repo.room.GarranixDB
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.v2.base.vm.BaseViewModel
import io.reactivex.schedulers.Schedulers

class CheckupViewModel : BaseViewModel() {

    /**
     * Evaluated once, on first access; yields null when the database instance is null.
     */
    private val healthRepoLazy = lazy {
        GarranixDB.getInstance(GarranixApp.appContext)?.let {
            HealthRepo.getInstance(it.healthDAO())
        } ?: null
    }

    private val healthRepo: HealthRepo?
        get() {
            return healthRepoLazy.value
        }

    var errorMessage = MutableLiveData<String>()
    var checkupAnalysisRiskResult = MutableLiveData<CheckupAnalysisRisk>()

    /**
     * Does nothing when no repository is available. postValue is used because results arrive on a
     * worker thread.
     */
    fun getMedicalCheckupAnalysisRisk(date: String) {
        healthRepo?.let { repo ->
            addDisposable(
                repo.getMedicalCheckupAnalysisRisk(date)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(Schedulers.newThread())
                    .subscribe({ result ->
                        if (result.error == null) {
                            checkupAnalysisRiskResult.postValue(result.result)
                        } else {
                            // Response errors are posted and logged; stream failures are only
                            // logged.
                            errorMessage.postValue(result.error?.message)
                            CLog.saveLog("getMedicalCheckupAnalysisRisk error : ${result.error?.message}")
                        }
                    }, { e ->
                        CLog.saveLog("getMedicalCheckupAnalysisRisk error : ${e.localizedMessage}")
                    })
            )
        }
    }

    override fun onCreate() {

    }
}
