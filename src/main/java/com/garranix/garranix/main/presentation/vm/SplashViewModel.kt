/*
 * Runs the splash screen's startup work: it loads the hospital review count and reward point
 * settings through HospitalRepository with coroutines, checks for an app update with an Rx call,
 * and tracks when the splash animation ends. A review count result goes out as a BasicViewModel
 * event and, when positive, also as a SplashUiEvent on splashState. Update decisions are posted to
 * isUpdateCheck as string codes. Point settings and the latest version go into PrefUtils instead
 * of being exposed. A one-shot CompletableDeferred lets callers suspend until
 * setSplashAnimationEnd(true) is called.
 */
package com.garranix.garranix.main.presentation.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garranix.garranix.api.service.AmazonRouter
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.main.presentation.view.SplashUiEvent
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.v2.base.vm.BasicViewModel
import com.garranix.garranix.v2.data.repository.hospital.HospitalRepository
import com.garranix.garranix.v2.data.result
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SplashViewModel @Inject constructor(private val hospitalRepo: HospitalRepository) :
    BasicViewModel<SplashEvent>() {

    /**
     * Used on the coroutines launched below, so an uncaught throwable is logged by its message
     * only, without the stack trace.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        CLog.e("CoroutineExceptionHandler->", throwable.message.toString())
    }

    /**
     * Completes at most once, because later complete calls have no effect. The splash end can't be
     * reset, and every waiter resumes on the first setSplashAnimationEnd(true).
     */
    private val mSplashAnimationEnd = CompletableDeferred<Unit>()
    val isSplashAnimationEnd: Boolean get() = mSplashAnimationEnd.isCompleted

    /**
     * Holds APP_UPDATE_MUST, APP_UPDATE_SELECT or APP_UPDATE_NONE from getVersion. It stays unset
     * when the response carries no version.
     */
    val isUpdateCheck: MutableLiveData<String> = MutableLiveData()

    // What SplashFragment shows next; like eventFlow, nothing is kept for a late collector.
    private val splashStateFlow = MutableSharedFlow<SplashUiEvent>()
    val splashState: SharedFlow<SplashUiEvent> = splashStateFlow.asSharedFlow()
    private val disposables = CompositeDisposable()

    // true when updateVersion (major.minor.patch) is newer than appVersion
    private fun compareVersion(updateVersion: String, appVersion: String): Boolean {

        // Expects at least three dot-separated integer parts. Fewer parts throw
        // IndexOutOfBoundsException, and a non-numeric part throws NumberFormatException. Example:
        // update 1.10.0 against app 1.9.5 ties on 1, then 10 > 9 gives true. Equal versions fall
        // through to false.
        val divisionUpdate = updateVersion.split(".").map { it.toInt() }
        val divisionApp = appVersion.split(".").map { it.toInt() }

        return if (divisionUpdate[0] > divisionApp[0]) {
            true
        } else if (divisionUpdate[0] < divisionApp[0]) {
            false
        } else if (divisionUpdate[1] > divisionApp[1]) {
            true
        } else if (divisionUpdate[1] < divisionApp[1]) {
            false
        } else if (divisionUpdate[2] > divisionApp[2]) {
            true
        } else {
            false
        }
    }

    private fun checkVersionRegex(value: String): Boolean {
        // Accepts three groups of one to three digits. The unescaped dot matches any single
        // character, so 1.10.0 and 1-2-3 both match while 1.1000.0 does not.
        val regex = "^(?:\\d{1}|\\d{2}|\\d{3}){1}.(?:\\d{1}|\\d{2}|\\d{3}){1}.(?:\\d{1}|\\d{2}|\\d{3}){1}$"
        return Regex(regex).matches(value)
    }

    fun animateHospitalReviewCount(hospitalReviewCount: Int) {
        triggerEvent(SplashEvent.AnimateHospitalReviewCount(hospitalReviewCount))
        // A count of 0 (or a failed request) shows no review counter.
        if (hospitalReviewCount > 0) emitSplashState(SplashUiEvent.BindReviewData(hospitalReviewCount))
    }

    private fun emitSplashState(event: SplashUiEvent) {
        // Launching lets non-suspending callers emit, since emit itself suspends until current
        // collectors have taken the event.
        viewModelScope.launch { splashStateFlow.emit(event) }
    }

    fun setMoveMainAnimationEnd(end: Boolean) {
        // A false value is ignored, so only a finished animation sends MoveMainAnimationFinished.
        if (end) emitSplashState(SplashUiEvent.MoveMainAnimationFinished)
    }

    fun getHospitalReviewCount() {
        viewModelScope.launch(exceptionHandler) {
            // The request runs on IO, but the result callbacks resume on viewModelScope's main
            // dispatcher, so the events are triggered from the main thread.
            withContext(Dispatchers.IO) { hospitalRepo.getHospitalReviewCount() }.result(
                { animateHospitalReviewCount(it.reviewCount) },
                {
                    // Reporting 0 on failure still fires AnimateHospitalReviewCount, so the screen
                    // gets the event either way.
                    animateHospitalReviewCount(0)
                    CLog.e(it.message.toString())
                }
            )
        }
    }

    fun getVersion() {
        // The request is subscribed on the IO scheduler, and its result is observed on the main
        // thread.
        val observable = AmazonRouter.amazon().getVersion()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        disposables.add(
            observable
                .subscribe({ result ->
                    PrefUtils.set("PREF_LATEST_APP_VERSION", result.latest)

                    // A null version posts nothing to isUpdateCheck; only the latest value is
                    // saved.
                    result.version?.let {
                        CLog.d("update version : $it, checkVersionRegex(version) : ${checkVersionRegex(it)}, appVersion : ${compareVersion(it, GarranixApp.appContext.packageManager.getPackageInfo(GarranixApp.appContext.packageName, 0).versionName)}")
                        if (checkVersionRegex(it) && compareVersion(
                                it,
                                GarranixApp.appContext.packageManager.getPackageInfo(
                                    GarranixApp.appContext.packageName,
                                    0
                                ).versionName
                            )
                        ) {
                            // must is compared as the string "true", so any other value, null
                            // included, makes the update optional.
                            if (result.must == "true") {
                                isUpdateCheck.postValue("APP_UPDATE_MUST") // 필수업데이트
                            } else {
                                isUpdateCheck.postValue("APP_UPDATE_SELECT") // 선택업데이트
                            }
                        } else {
                            isUpdateCheck.postValue("APP_UPDATE_NONE") // 업데이트X
                        }
                    }
                }, {
                    // A request error is treated as no update.
                    isUpdateCheck.postValue("APP_UPDATE_NONE")
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels a version request still in flight when the ViewModel is cleared.
        disposables.dispose()
    }

    fun requestHospitalPointInfo() {
        // Both callbacks run on the IO dispatcher, so the preference writes happen off the main
        // thread.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            hospitalRepo.getHospitalPointInfo().result(
                {
                    PrefUtils.set("PREF_HOSPITAL_RECEIPT_REWARD_POINT", it.receipt)
                    PrefUtils.set("PREF_HOSPITAL_RESERVE_REWARD_POINT", it.reserve)
                    PrefUtils.set("PREF_HOSPITAL_REVIEW_POINT", it.review)
                },
                {
                    // On failure fixed defaults are stored, so the three keys hold values after
                    // either outcome.
                    PrefUtils.set("PREF_HOSPITAL_RECEIPT_REWARD_POINT", 3_000)
                    PrefUtils.set("PREF_HOSPITAL_RESERVE_REWARD_POINT", 3_000)
                    PrefUtils.set("PREF_HOSPITAL_REVIEW_POINT", 200)
                }
            )
        }
    }

    fun setSplashAnimationEnd(boolean: Boolean) {
        if (boolean) mSplashAnimationEnd.complete(Unit)
    }

    /**
     * Returns at once if the animation already ended. Otherwise it suspends until
     * setSplashAnimationEnd(true), and it is cancelled together with the caller's coroutine.
     */
    suspend fun waitUntilSplashAnimationEnd() = mSplashAnimationEnd.await()
}
