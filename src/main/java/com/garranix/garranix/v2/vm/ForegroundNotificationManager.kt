/*
 * Holds what a foreground notification shows (a step count plus lotto, attendance and quiz icons)
 * in a StateFlow and refreshes it through use cases. Step updates write the count to preferences
 * and to the flow. Crossing a hundred-step boundary refetches the lotto and attendance remaining
 * counts in the background. On a day change, onDateChange resets the counters and icons,
 * reschedules health alarms, then posts the ended day's steps and stamps the save date that
 * isDateChange compares against. getInstance hands out one shared instance, seeded with the
 * persisted step count.
 */
package com.garranix.garranix.v2.vm

import com.garranix.garranix.usecase.foregroundNotification.FetchForegroundNotificationQuizUseCase
import com.garranix.garranix.usecase.foregroundNotification.RefreshCashLottoUseCase
import com.garranix.garranix.usecase.foregroundNotification.attendance.FetchAttendanceRemainCountUseCase
import com.garranix.garranix.usecase.foregroundNotification.attendance.FetchForegroundAttendanceBadgeStatusUseCase
import com.garranix.garranix.usecase.foregroundNotification.attendance.FetchIsAttendanceRemainUseCase
import com.garranix.garranix.usecase.foregroundNotification.lotto.FetchForegroundLottoBadgeStatusUseCase
import com.garranix.garranix.usecase.foregroundNotification.lotto.FetchIsAvailableLottoRemainUseCase
import com.garranix.garranix.usecase.foregroundNotification.lotto.FetchLottoRemainCountUseCase
import com.garranix.garranix.usecase.healthalarm.AddTomorrowHealthAlarmUseCase
import com.garranix.garranix.usecase.healthalarm.RefreshHealthAlarmUseCase
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.v2.data.model.foregroundNotification.ForegroundNotificationData
import com.garranix.garranix.v2.data.model.foregroundNotification.ForegroundNotificationIconData
import com.garranix.garranix.v2.data.repository.foreground.ForegroundRepository
import com.garranix.garranix.v2.data.repository.foreground.ForegroundRepositoryImpl
import com.garranix.garranix.v2.data.repository.healthalarm.HealthAlarmRepository
import com.garranix.garranix.v2.data.repository.healthalarm.HealthAlarmRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kr.co.belvolin.logger.StupidLog
import org.joda.time.DateTime

class ForegroundNotificationManager {
	private val lottoRemainCountUseCase = FetchLottoRemainCountUseCase()
	/**
	 * The badge use case is given the same remain-count use case instance that updateStepCount
	 * calls directly.
	 */
	private val lottoBadgeStatusUseCase =
		FetchForegroundLottoBadgeStatusUseCase(lottoRemainCountUseCase, FetchIsAvailableLottoRemainUseCase())

	private val attendanceRemainCountUseCase = FetchAttendanceRemainCountUseCase()
	private val attendanceBadgeStatusUseCase =
		FetchForegroundAttendanceBadgeStatusUseCase(attendanceRemainCountUseCase, FetchIsAttendanceRemainUseCase())

	private val notificationQuizUseCase = FetchForegroundNotificationQuizUseCase()

	private val refreshCashLottoUseCase = RefreshCashLottoUseCase()

	private val foregroundRepository by lazy {
		ForegroundRepositoryImpl() as ForegroundRepository
	}

	private val healthAlarmRepository by lazy {
		HealthAlarmRepositoryImpl() as HealthAlarmRepository
	}

	/**
	 * Starting state until the first fetch replaces it: lotto and attendance badges at 1, quiz
	 * badge at 0, step count 0.
	 */
	private val notificationDataState: MutableStateFlow<ForegroundNotificationData> = MutableStateFlow(
		ForegroundNotificationData(
			ForegroundNotificationIconData(canUseMore = false, badgeCount = 1),
			ForegroundNotificationIconData(canUseMore = false, badgeCount = 1),
			ForegroundNotificationIconData(canUseMore = false, badgeCount = 0),
			0
		)
	)

	private val notificationDataFlow: StateFlow<ForegroundNotificationData> = notificationDataState.asStateFlow()

	val notificationData: StateFlow<ForegroundNotificationData>
		get() = notificationDataFlow

	/**
	 * The first time no date is stored, today's date is saved, so the call returns false. After
	 * that it returns true whenever today's yyyyMMdd differs from the stored date, which only
	 * postYesterdayStepCount advances.
	 */
	fun isDateChange(): Boolean {
		val nowDate = DateTime.now().toString("yyyyMMdd")

		if (PrefUtils.get("PREF_STEPS_SAVE_DATE", "") == "") {
			PrefUtils.set("PREF_STEPS_SAVE_DATE", nowDate)
		}

		return nowDate != PrefUtils.get("PREF_STEPS_SAVE_DATE", "")
	}

	/**
	 * The state is reset before posting, but getAndUpdate hands back the pre-reset state, so the
	 * ended day's step count is still what gets posted. The save date is stamped last, inside
	 * postYesterdayStepCount, so isDateChange keeps reporting a change until posting finishes.
	 */
	fun onDateChange() = CoroutineScope(Dispatchers.IO).launch {
		refreshCashLottoUseCase.getLottoCouponToday()
		attendanceRemainCountUseCase.resetAttendanceCount()
		PrefUtils.set("PREF_STEPS_FOREGROUND", 0)

		val prev = notificationDataState.getAndUpdate { prev ->
			prev.copy(
				lottoIcon = ForegroundNotificationIconData(canUseMore = false, badgeCount = 1),
				attendanceIcon = ForegroundNotificationIconData(canUseMore = false, badgeCount = 1),
				stepCount = 0
			)
		}

		resetAlarm()
		postYesterdayStepCount(prev.stepCount)
	}

	/**
	 * Stores the new step count first, then refetches all three icons asynchronously; the icon
	 * changes arrive in the flow later than the step count.
	 */
	fun updateAllData(newStepCount: Int) {
		PrefUtils.set("PREF_STEPS_FOREGROUND", newStepCount)
		notificationDataState.update { prev ->
			prev.copy(
				stepCount = newStepCount
			)
		}

		updateData(
			NotificationUpdateType.Lotto,
			NotificationUpdateType.Attendance,
			NotificationUpdateType.Quiz,
		)
	}

	/**
	 * Only the attendance badge count is replaced; its canUseMore flag and the other fields keep
	 * their current values.
	 */
	fun updateAttendanceCount(attendanceCount: Int) {
		var prevNotificationData = notificationDataState.value
		notificationDataState.updateAndGet { prev ->
			prevNotificationData = prev
			prev.copy(
				attendanceIcon = prevNotificationData.attendanceIcon.copy(
					badgeCount = attendanceCount
				)
			)
		}
	}

	/**
	 * Each requested type runs in its own child coroutine. supervisorScope returns only after
	 * every child finishes, and a failing child does not cancel its siblings. A failed fetch
	 * (getOrNull gives null) or a type not requested leaves the existing icon in place. A repeated
	 * type is fetched twice, and the last result wins.
	 */
	fun updateData(vararg types: NotificationUpdateType) {
		CoroutineScope(Dispatchers.IO).launch {
			var lottoIconResult: ForegroundNotificationIconData? = null
			var quizIconResult: ForegroundNotificationIconData? = null
			var attendanceIconResult: ForegroundNotificationIconData? = null
			supervisorScope {
				for (type in types) {
					launch {
						when (type) {
							NotificationUpdateType.Lotto -> {
								lottoIconResult = lottoBadgeStatusUseCase().getOrNull()
							}

							NotificationUpdateType.Attendance -> {
								attendanceIconResult = attendanceBadgeStatusUseCase().getOrNull()
							}

							NotificationUpdateType.Quiz -> {
								quizIconResult = notificationQuizUseCase().getOrNull()
							}

							else -> {}
						}
					}
				}
			}

			// The merge runs inside update against the latest state, so step counts written while
			// the fetches ran are kept.
			notificationDataState.update { prev ->
				prev.copy(
					lottoIcon = lottoIconResult ?: prev.lottoIcon,
					attendanceIcon = attendanceIconResult ?: prev.attendanceIcon,
					quizIcon = quizIconResult ?: prev.quizIcon
				)
			}
		}
	}

	/**
	 * Mirrors updateAttendanceCount for the lotto badge count.
	 */
	fun updateLottoCount(lottoCount: Int) {
		var prevNotificationData = notificationDataState.value
		notificationDataState.updateAndGet { prev ->
			prevNotificationData = prev
			prev.copy(
				lottoIcon = prevNotificationData.lottoIcon.copy(
					badgeCount = lottoCount
				)
			)
		}
	}

	/**
	 * Makes up to three putSteps attempts (0..2) and waits 500 ms after each failure, including
	 * the last one. The save date is written whether or not any attempt succeeded.
	 */
	suspend fun postYesterdayStepCount(stepCount: Int) {
		withContext(Dispatchers.IO) {
			for (stepsSaveCnt in 0..2) {
				val result = foregroundRepository.putSteps(stepCount)
				if (result.isFailure) {
					result.exceptionOrNull()?.let {
						StupidLog.error("날짜 변경 시 걸음수 post 실패 : ${it.message}", it)
					}
					delay(500)
				} else {
					break
				}

			}

			PrefUtils.set("PREF_STEPS_SAVE_DATE", DateTime.now().toString("yyyyMMdd"))
		}
	}

	fun updateStepCount(newStepCount: Int) {
		PrefUtils.set("PREF_STEPS_FOREGROUND", newStepCount)
		var prevNotificationData = notificationDataState.value
		notificationDataState.updateAndGet { prev ->
			prevNotificationData = prev
			prev.copy(
				stepCount = newStepCount
			)
		}

		// Integer division groups counts into hundreds. 199→200 compares 1 with 2 and triggers a
		// refetch, while 201→250 compares 2 with 2 and does not. A drop such as 150→0 also
		// triggers one.
		if (newStepCount / 100 != prevNotificationData.stepCount / 100) {
			CoroutineScope(Dispatchers.IO).launch {
				lottoRemainCountUseCase().onSuccess {
					updateLottoCount(it)
				}

				attendanceRemainCountUseCase(false).onSuccess {
					updateAttendanceCount(it)
				}
			}
		}
	}

	/**
	 * Schedules today's alarm, then tomorrow's. A failure is only logged, so the second call still
	 * runs and onDateChange goes on to post the steps.
	 */
	private suspend fun resetAlarm() {
		withContext(Dispatchers.IO) {
			// 오늘 알림 설정
			RefreshHealthAlarmUseCase(healthAlarmRepository)(
				todayDateString(),
				todayDayOfMonth()
			).onFailure {
				CLog.e(it.toString())
			}
			// 내일 알림 설정
			AddTomorrowHealthAlarmUseCase(healthAlarmRepository)(
				tomorrowDateString(),
				tomorrowDayOfMonth()
			).onFailure {
				CLog.e(it.toString())
			}
		}
	}

	/**
	 * Dates use the yyyy-MM-dd format. Day-of-month values come out unpadded, for example "5".
	 */
	private fun todayDateString(): String = DateTime.now().toString("yyyy-MM-dd")
	private fun todayDayOfMonth(): String = DateTime.now().dayOfMonth.toString()
	private fun tomorrowDateString(): String = DateTime.now().plusDays(1).toString("yyyy-MM-dd")
	private fun tomorrowDayOfMonth(): String = DateTime.now().plusDays(1).dayOfMonth.toString()

	companion object {
		private var instance: ForegroundNotificationManager? = null

		// On first creation the persisted count goes through updateStepCount against the initial
		// count of 0. A stored count of 350 compares 3 with 0 and refetches the badge counts; a
		// stored count below 100 does not.
		fun getInstance(): ForegroundNotificationManager {
			if (instance == null) {
				instance = ForegroundNotificationManager().apply {
					val prevCount =
						PrefUtils.get("PREF_STEPS_FOREGROUND", 0)

					updateStepCount(prevCount)
				}
			}

			return instance!!
		}
	}
}
