/*
 * Event screen view model: each public method sends one RxJava request through EventRouter or
 * AdRouter on the io scheduler, observes on the main thread, and publishes the outcome to a
 * LiveData that the screen observes. Failures go either to the throwable handler or to Unit
 * LiveData signals, which carry only the fact that an event happened. The today-coupon load also
 * emits true on a SharedFlow whether it succeeds or fails, so a collector can end its loading
 * state. Results come back asynchronously and each call stands alone, with no ordering between
 * methods.
 */
package com.garranix.garranix.ui.event

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garranix.garranix.api.model.AdSquareBannerResult
import com.garranix.garranix.api.model.BooleanResult
import com.garranix.garranix.api.model.LottoCouponApplySingleResult
import com.garranix.garranix.api.model.LottoCouponTodayResult
import com.garranix.garranix.api.model.RResult
import com.garranix.garranix.api.model.SquareBannerLog
import com.garranix.garranix.api.model.StringResponse
import com.garranix.garranix.api.model.WinnerInfo
import com.garranix.garranix.api.model.event.LottoBannersResult
import com.garranix.garranix.api.model.event.LottoCouponApplySingle
import com.garranix.garranix.api.service.AdRouter
import com.garranix.garranix.api.service.EventRouter
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.base.BaseViewModel
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.extensions.ifFalse
import com.garranix.garranix.utils.extensions.ifTrue
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class EventViewModel(application: GarranixApp) : BaseViewModel(application) {
    /**
     * store data in MutableLiveData
     */
    val winnerListData = MutableLiveData<ArrayList<WinnerInfo>>()
    private val winnerEmptyEvent = MutableLiveData<Unit>()
    val rouletteResultData = MutableLiveData<RResult>()
    /**
     * Fires only for error code 256. Any other error code in the response produces no signal at
     * all.
     */
    val roulette256Error = MutableLiveData<Unit>()
    val rouletteFailed = MutableLiveData<Unit>()
    /**
     * Holds the server's canPlay value. A failed request sets it to 0, so observers see the same
     * value as a "cannot play" answer from the server.
     */
    val rouletteCanPlayStatus = MutableLiveData<Int>()

    val lottoCouponError = MutableLiveData<Unit>()
    val lottoInvalidApplyCallError = MutableLiveData<Unit>()
    val lottoTodayCheckNotFoundError = MutableLiveData<Unit>()
    val lottoRecordError = MutableLiveData<Unit>()
    val lottoDbError = MutableLiveData<Unit>()
    val lottoBanner = MutableLiveData<LottoBannersResult>()
    val lottoCouponApplySingle = MutableLiveData<LottoCouponApplySingleResult.Result>()
    val todayLotto = MutableLiveData<LottoCouponTodayResult.Result>()
    val squareBanner = MutableLiveData<LottoCouponApplySingleResult.Result.SquareBanner?>()
    val mediationSquareBanner = MutableLiveData<AdSquareBannerResult>()
    val squareBannerLogResult = MutableLiveData<StringResponse>()
    val deleteLottoStateResult = MutableLiveData<BooleanResult>()

    /**
     * Uses the default replay of 0, so a true emitted while nothing is collecting
     * loadSuccessTodayResult is dropped and never delivered later.
     */
    private val eventFlow = MutableSharedFlow<Boolean>()
    val loadSuccessTodayResult = eventFlow.asSharedFlow()

    override fun onCreate() {}

    /**
     * get winnerlist
     */
    fun getWinnerList() {
        addDisposable(
            EventRouter.v1API().getWinnerList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The empty signal is set first, and the list is still published afterwards
                    // even when it is null or empty.
                    if (it.result.isNullOrEmpty()) {
                        winnerEmptyEvent.value = Unit
                    }
                    winnerListData.value = it.result
                }, ::throwable)
        )
    }

    /**
     * Unlike the other requests, this subscription is not handed to addDisposable.
     */
    fun getRouletteCanPlay() {
        EventRouter.v1API().getRouletteCanPlay()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A response with a null result leaves the status unchanged. Only the error
                // callback resets it to 0.
                it.result?.let { result -> rouletteCanPlayStatus.value = result.canPlay }
            }) { rouletteCanPlayStatus.value = 0 }
    }

    fun postRouletteResult() {
        addDisposable(
            EventRouter.v1API().postRouletteInterstitial()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // An error wins over a result. When both are present, rouletteResultData is
                    // not updated.
                    if (it.error != null) {
                        if (it.error?.code == 256) {
                            roulette256Error.value = Unit
                        }
                    } else if (it.result != null) {
                        rouletteResultData.value = it.result
                    }
                }) {
                    CLog.wtf(TAG, "${it.message}")
                    rouletteFailed.value = Unit
                }
        )
    }

    fun deleteLottoCount() {
        addDisposable(
            EventRouter.v2API().deleteLottoCouponReset()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                        // postValue queues the value for the main thread instead of setting it
                        // immediately.
                        deleteLottoStateResult.postValue(it)
                }, ::throwable)
        )
    }

    fun getLottoBanners() {
        addDisposable(
            EventRouter.v2API().getLottoBanners()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    if(it.error == null) {
                        // An empty banner list leaves lottoBanner at its previous value, and no
                        // signal is raised.
                        if (it.result.isNotEmpty())
                            lottoBanner.value = it
                    }else {
                        CLog.wtf(TAG, "${it.error?.message}")
                    }
                }, ::throwable)
        )
    }

    fun getLottoCouponToday() {
        // Runs only when the stored flag is true. Otherwise no request is made and no flow
        // emission happens, so a collector waiting on loadSuccessTodayResult receives nothing.
        PrefUtils.preferences.getBoolean(
            "PREF_GOOGLE_FIT_IS_LOGIN", false
        ).ifTrue {
            addDisposable(
                EventRouter.v2API().getLottoCouponToday(
                    PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String, device = "android")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        todayLotto.value = it.result
                        // Emits on both success and failure, so the flow marks "load finished"
                        // rather than success.
                        updateTodayResultLoadState()
                    }, { updateTodayResultLoadState() })
            )
        }
    }

    fun getMediationSquareBannerResult() {
        val fullCreatedAt =
            PrefUtils.preferences.getString("PREF_USER_CREATED_AT", "") as String
        // The last three characters are sent as a number, 0 when they are missing or not
        // numeric. For example, a value ending in "042" sends 42.
        val stringLastThree = fullCreatedAt.takeLast(3)
        // A stored value shorter than three characters is used whole. For example, "7" gives "7"
        // and then 7.
        val lastThreeCreatedAtString = stringLastThree.toIntOrNull() ?: 0
        addDisposable(
            AdRouter.api().getSquareBanner(
                key = lastThreeCreatedAtString,
                device = "android"
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mediationSquareBanner.value = it
                }, ::throwable)
        )
    }

    fun postLottoCouponApplySingle(currentSteps: Int?, validDate: String?) {
        // throttleFirst lets through only the first emission in each 200 ms window. The nullable
        // step count and date are passed into the request body as they are.
        addDisposable(
            EventRouter.v2API().postLottoCouponApplySingle(
                PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String,
                device = "android",
                lottoCouponApplySingle = LottoCouponApplySingle(currentSteps, validDate)
            ).subscribeOn(Schedulers.io())
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.error == null) {
                        CLog.d(response.toString())
                        // A response with no error but a null result is treated as the generic
                        // coupon error.
                        response.result?.let { result ->
                            lottoCouponApplySingle.value = result
                            // If showAds is null, the safe calls skip both branches, and
                            // squareBanner keeps whatever value it held before.
                            result.showAds?.ifTrue {
                                squareBanner.value = response.result?.squareBanner
                            }?.ifFalse {
                                squareBanner.value = null
                            }
                        } ?: run { lottoCouponError.value = Unit }
                    } else {
                        // A null or unknown error type falls to the generic coupon error, and
                        // "LottoRoundNotFoundError" maps to that same signal.
                        when (response.error?.type) {
                            "LottoRoundNotFoundError" -> lottoCouponError.value = Unit
                            "LottoInvalidApplyCall" -> lottoInvalidApplyCallError.value =
                                Unit
                            "LottoTodayCheckNotFound" -> lottoTodayCheckNotFoundError.value =
                                Unit
                            "DbError" -> lottoDbError.value = Unit
                            else -> lottoCouponError.value = Unit
                        }
                    }
                }, {
                    // Network or parsing failures share the generic coupon error signal with the
                    // server-side cases.
                    lottoCouponError.value = Unit
                    CLog.wtf(TAG, "${it.message}")
                })
        )
    }

    /**
     * The response is discarded. Only a failure has any effect, through the throwable handler.
     */
    fun postSquareBannerLog(id: String?, type: String?) {
        addDisposable(
            EventRouter.v1API().postSquareBannerLog(
                squareBannerLog = SquareBannerLog(id, type)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, ::throwable)
        )
    }

    /**
     * private methods
     */
    private fun updateTodayResultLoadState() {
        // The coroutine runs on the main dispatcher in viewModelScope, so it is cancelled when the
        // view model is cleared. Any exception is logged instead of crashing.
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception -> CLog.e("$exception") }) {
            eventFlow.emit(true)
        }
    }

    companion object
}
