/*
 * Drives a cash lotto screen by holding today's coupon state, fetched from the repository, and
 * combining it with the live step counter into a remaining-coupon count. A click passes a
 * throttle, the zero-count check and the clickable flag. It then raises a coupon counter stored in
 * preferences, disables clicking and posts an apply request. Success re-fetches today's state, and
 * failure lowers the counter again and re-enables clicking. A successful fetchLottoCouponToday
 * must come before any apply, because applying needs its validDate.
 */
package com.garranix.garranix.benefit.view.vm

import androidx.lifecycle.viewModelScope
import com.garranix.garranix.R
import com.garranix.garranix.api.model.ErrorData
import com.garranix.garranix.api.model.event.LottoCouponApplySingle
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.app.GarranixFirebaseEvent
import com.garranix.garranix.app.FirebaseEventUtils
import com.garranix.garranix.benefit.data.repository.CashLottoRepositoryImpl
import com.garranix.garranix.benefit.domain.repository.CashLottoRepository
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.StepUtil
import com.garranix.garranix.v2.base.vm.BasicViewModel
import com.garranix.garranix.v2.data.api.cashlotto.response.LottoCouponTodayResult
import com.garranix.garranix.v2.data.result
import com.garranix.garranix.v2.vm.ForegroundNotificationManager
import com.garranix.garranix.v2.vm.NotificationUpdateType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import java.util.Calendar

class CashLottoViewModel : BasicViewModel<CashLottoEvent>() {

    /**
     * The repository is created on the first getRepository call and reused after that.
     */
    private val repositoryLazy = lazy<CashLottoRepository> { CashLottoRepositoryImpl() }
    private fun getRepository(): CashLottoRepository = repositoryLazy.value

    /**
     * Logs exceptions escaping coroutines launched with it, including the one applyLottoCoupon
     * rethrows after restoring state.
     */
    private val errorHandler = CoroutineExceptionHandler { _, throwable ->
        CLog.e("CoroutineExceptionHandler->", throwable.message.toString())
    }

    /**
     * Stays null until the first successful fetch and is written only by fetchLottoCouponToday.
     */
    private val lottoCouponToday = MutableStateFlow<LottoCouponTodayResult?>(null)

    // 남은 날짜 표시
    val leftDate = MutableStateFlow<String?>(null)

    // 만보기 카운트
    val stepCount: StateFlow<Int>
        get() = StepUtil.stepCount

    /**
     * Each 100 steps is worth one coupon, capped at 100. For example, 2350 steps and todayCoupons
     * 5 give 23 - 4 = 19. A result below zero becomes 0, and either input being null gives null,
     * so the count reads as still loading.
     */
    private fun calcRemainingCoupons(stepCount: Int?, todayCoupons: Int?): Int? {
        if (stepCount == null || todayCoupons == null) return null
        val totalAvailable = (stepCount / 100).coerceAtMost(100)
        val remaining = totalAvailable - (todayCoupons - 1)
        return remaining.coerceAtLeast(0)
    }

    // 캐시로또 카운트 표시 (null = 아직 로딩 중)
    val cashLottoCount: StateFlow<Int?> = combine(stepCount, getLottoCouponToday()) { count, today ->
        calcRemainingCoupons(count, today?.todayCoupons)
    }.distinctUntilChanged().stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    // 캐시로또 클릭 활성화
    private val clickable = MutableStateFlow(true)

    /**
     * The month is 1-based and is shifted for Calendar. Both instants are divided by the
     * milliseconds in a day, so diff counts whole epoch days. The target keeps the current time of
     * day because only date fields are set.
     */
    private fun formatDDay(year: Int, month: Int, dayOfMonth: Int): String {
        val targetDate = Calendar.getInstance().apply {
            set(year, month - 1, dayOfMonth)
        }
        val target = targetDate.timeInMillis / (24 * 60 * 60 * 1000)
        val today = Calendar.getInstance().timeInMillis / (24 * 60 * 60 * 1000)
        val diff = target - today

        return when {
            diff > 0 -> String.format(GarranixApp.string(R.string.s_lotto_d_day), diff)
            // A past date gives a positive count after "D+", so diff -3 yields "D+3".
            diff == 0L -> "오늘"
            else -> "D+" + (diff * -1)
        }
    }

    /**
     * Only the text before the first space is used. Any malformed date, such as missing parts or
     * non-numeric fields, makes runCatching return an empty string.
     */
    private fun formatRaffleDate(raffleDate: String): String = runCatching {
        val dateString = raffleDate.split(" ")[0]
        if (dateString == DateTime().toString("yyyy-MM-dd")) {
            "오늘"
        } else {
            val dateParts = dateString.split("-").map { it.toInt() }
            formatDDay(dateParts[0], dateParts[1], dateParts[2])
        }
    }.getOrDefault("")

    /**
     * Maps known server error types to a log tag, with every other type falling back to the
     * generic tag. It only logs and shows nothing to the user.
     */
    private fun handleError(errorData: ErrorData) {
        val errorType = when (errorData.type) {
            "LottoInvalidApplyCall" -> "ERROR_LOTTO_INVALID_APPLY_CALL"
            "LottoTodayCheckNotFound" -> "ERROR_LOTTO_TODAY_CHECK_NOT_FOUND"
            "DbError" -> "ERROR_LOTTO_DB"
            else -> "ERROR_LOTTO_COUPON"
        }
        CLog.e(errorType)
    }

    private fun getClickableState(): StateFlow<Boolean> = clickable.asStateFlow()


    /**
     * Reads the current step total and validDate when the coroutine runs. Without a fetched
     * validDate, or when the request throws, the click's counter change is undone before stopping.
     */
    private fun applyLottoCoupon() {
        viewModelScope.launch(Dispatchers.IO + errorHandler) {
            val stepSum = stepCount.value
            val validDate = getLottoCouponToday().value?.validDate ?: run {
                restoreAfterFailedApply()
                return@launch
            }
            val response = try {
                getRepository().postLottoCouponApplySingle(LottoCouponApplySingle(stepSum, validDate))
            } catch (e: Exception) {
                restoreAfterFailedApply()
                throw e
            }

            // On success, the re-fetch updates cashLottoCount. When an ad is shown, clicking stays
            // disabled here until setCashLottoClickable is called from outside.
            response.result({ data ->
                FirebaseEventUtils.logFirebaseEvent(GarranixFirebaseEvent.GarranixBenefitLottoClick)
                fetchLottoCouponToday()
                if (data.shouldShowAd) {
                    triggerEvent(CashLottoEvent.ShowSquareBannerAd(data.directBannerInfo))
                } else {
                    setCashLottoClickable(true)
                }
            }, { errorData ->
                restoreAfterFailedApply()
                handleError(errorData)
            })
        }
    }

    /**
     * Reverses the increment made in clickCashLotto, so it must run exactly once per failed apply.
     */
    private fun restoreAfterFailedApply() {
        val currentCoupon = PrefUtils.getPreferences().getInt("PREF_LOTTO_TODAY_COUPONS", 0)
        PrefUtils.set("PREF_LOTTO_TODAY_COUPONS", currentCoupon - 1)
        setCashLottoClickable(true)
    }

    /**
     * A null count is not 0, so a click while loading passes the first guard and then fails at
     * applyLottoCoupon for lack of validDate.
     */
    fun clickCashLotto() {
        throttle(blockingTime = 200L) {
            if (cashLottoCount.value == 0) return@throttle
            if (!getClickableState().value) return@throttle

            val currentCoupon = PrefUtils.getPreferences().getInt(
                "PREF_LOTTO_TODAY_COUPONS",
                0
            )
            // The stored counter goes up before the request is sent.
            PrefUtils.set("PREF_LOTTO_TODAY_COUPONS", currentCoupon + 1)
            // Clicking stays disabled until a successful response with no ad or a failed apply
            // re-enables it, or until setCashLottoClickable is called from outside.
            setCashLottoClickable(false)
            triggerEvent(CashLottoEvent.StartCashLottoClickAnimation)
            applyLottoCoupon()
        }
    }

    /**
     * A failure leaves the previous state and leftDate untouched and only logs.
     */
    fun fetchLottoCouponToday() {
        viewModelScope.launch(Dispatchers.IO + errorHandler) {
            val response = getRepository().getLottoCouponToday()
            response.result({ data ->
                lottoCouponToday.value = data
                leftDate.value = formatRaffleDate(data.raffleDate)
                // Runs after both flows are updated, so the notification sees the new data.
                ForegroundNotificationManager.getInstance().updateData(NotificationUpdateType.Lotto)
            }, { errorData -> handleError(errorData) })
        }
    }

    /**
     * Re-fetches today's coupon state.
     */
    fun refresh() { fetchLottoCouponToday() }

    fun getLottoCouponToday(): StateFlow<LottoCouponTodayResult?> = lottoCouponToday.asStateFlow()

    /**
     * Public so the screen can re-enable clicking, for example after the ad path.
     */
    fun setCashLottoClickable(enable: Boolean) {
        clickable.value = enable
    }
}
