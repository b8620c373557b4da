/*
 * Keeps today's step count in a shared state flow and saves each update to preferences under
 * PREF_STEPS_TODAY. On first use, the companion loads today's stored step record into the flow and
 * then deletes old records. resetStepsOnDateChange acts only on its first call of a new day. It
 * logs the saved count, posts it after a per-user delay, refreshes the lotto coupon, notifies the
 * notification manager and resets the count to zero.
 */
package com.garranix.garranix.utils

import androidx.core.os.bundleOf
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.step.domain.usecase.DeleteOldStepsUseCase
import com.garranix.garranix.step.domain.usecase.GetStepUseCase
import com.garranix.garranix.step.domain.usecase.InsertStepUseCase
import com.garranix.garranix.usecase.foregroundNotification.RefreshCashLottoUseCase
import com.garranix.garranix.v2.vm.ForegroundNotificationManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class StepUtil {
    companion object {
        /**
         * Each use case is built once, on first access, and shared by all callers of the
         * companion.
         */
        private val refreshCashLottoUseCaseLazy = lazy {
            RefreshCashLottoUseCase()
        }

        private fun getRefreshCashLottoUseCase(): RefreshCashLottoUseCase {
            return refreshCashLottoUseCaseLazy.value
        }

        private val deleteOldStepsUseCaseLazy = lazy {
            DeleteOldStepsUseCase()
        }

        private fun getDeleteOldStepsUseCase(): DeleteOldStepsUseCase {
            return deleteOldStepsUseCaseLazy.value
        }

        private val stepUseCaseLazy = lazy {
            GetStepUseCase()
        }
        private val insertStepUseCaseLazy = lazy {
            InsertStepUseCase()
        }

        private fun getGetStepUseCase(): GetStepUseCase {
            return stepUseCaseLazy.value
        }

        private fun getInsertStepUseCase(): InsertStepUseCase {
            return insertStepUseCaseLazy.value
        }

        /**
         * Holds 0 until the init coroutine loads the stored value, so early collectors may see 0
         * first.
         */
        private val stepCountFlow = MutableStateFlow(0)

        init {
            // 오늘 저장된 걸음수로 flow를 채우고 오래된 걸음 기록을 지운다.
            CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                // A failed lookup or a failed mapping falls back to 0, so the flow is always set.
                val todayStep = getGetStepUseCase().invoke(DateTime().toString("yyyyMMdd"), 0)
                    .mapCatching { it.step }
                    .getOrDefault(0)
                stepCountFlow.update { todayStep }
                // Old records are deleted only after the seed value has been read, in the same
                // coroutine.
                getDeleteOldStepsUseCase().invoke()
            }
        }

        /**
         * Passes the total to the insert use case only; it leaves the flow and preferences
         * unchanged.
         */
        suspend fun insertStep(stepsTotal: Int) {
            getInsertStepUseCase().invoke(stepsTotal)
        }

        /**
         * Read-only view, so only this companion can change the count.
         */
        val stepCount: StateFlow<Int>
            get() = stepCountFlow.asStateFlow()

        /**
         * date가 바뀌는 순간 실행
         *
         * todaySteps를 서버로 전송한다.
         */
        fun resetStepsOnDateChange() {
            // The empty default makes the very first call always count as a date change.
            val lastSensorChangeDate =
                PrefUtils.preferences.getString("PREF_LAST_SENSOR_CHANGE_DATE", "") as String
            val today = DateTime().toString("yyyyMMdd")

            if (lastSensorChangeDate == today) return
            else {
                // The date is saved first, so later calls on the same day return early.
                PrefUtils.set("PREF_LAST_SENSOR_CHANGE_DATE", today)

                // Read before updateStep(0) overwrites it, so this is the count of the day that
                // just ended.
                val todaySteps = PrefUtils.preferences.getInt("PREF_STEPS_TODAY", 0)
                GarranixApp.fireBaseEventWithBundle(
                    "debug_event",
                    bundleOf(
                        "currentTime" to DateTime().toString(),
                        "steps" to todaySteps,
                    )
                )
                CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                    // 사용자마다 호출 시각을 분산시킨다.
                    delay((Utils.getDistributedApiCallTimeBasedOnUserCreatedTimeInMinute() + todaySteps % 59) * 60 * 1_000L)
                    ForegroundNotificationManager.getInstance().postYesterdayStepCount(todaySteps)
                    getRefreshCashLottoUseCase().getLottoCouponToday()
                }

                // Runs at once in its own scope, without waiting for the delayed post above.
                CoroutineScope(SupervisorJob() + Dispatchers.IO).launch { ForegroundNotificationManager.getInstance().onDateChange() }
                //todaySteps초기화
                updateStep(0)
            }

        }

        /**
         * The compare-and-set loop retries until it succeeds, so the flow always ends at
         * stepsTotal before the value is saved.
         */
        fun updateStep(stepsTotal: Int) {
            var currentValue: Int
            do {
                currentValue = stepCountFlow.value
            } while (!stepCountFlow.compareAndSet(currentValue, stepsTotal))
            PrefUtils.set("PREF_STEPS_TODAY", stepsTotal)
        }
    }
}
