/*
 * Runs after device boot to restart the app's foreground service and foreground alarm. If the
 * stored Google Fit login flag is set, it schedules a lotto-check broadcast one hour later, and it
 * then refreshes the health alarms on an IO coroutine. The flag is read once, when the receiver is
 * constructed, while the date values are recomputed on every access.
 */
package com.garranix.garranix.utils

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.garranix.garranix.base.CashLottoAlarmReceiver
import com.garranix.garranix.usecase.healthalarm.RefreshHealthAlarmUseCase
import com.garranix.garranix.v2.data.repository.healthalarm.HealthAlarmRepository
import com.garranix.garranix.v2.data.repository.healthalarm.HealthAlarmRepositoryImpl
import com.garranix.garranix.v2.service.foreground.alarm.ForegroundAlarmUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.joda.time.DateTime

/**
 * 기기 부팅 완료 시 포그라운드 서비스와 알람을 다시 등록하는 Receiver.
 */
class GarranixBootCompleteReceive : BroadcastReceiver() {
    private val googleFitLoggedIn: Boolean =
        PrefUtils.getPreferences().getBoolean("PREF_GOOGLE_FIT_IS_LOGIN", false)
    private val healthAlarmRepository: HealthAlarmRepository by lazy { HealthAlarmRepositoryImpl() }
    /**
     * launch does not wait, so onReceive returns while the refresh is still running.
     */
    private val coroutineScope by lazy { CoroutineScope(Dispatchers.IO) }

    private val todayDate: String
        get() = DateTime.now().toString("yyyy-MM-dd")

    /**
     * Unpadded day of month: the 5th gives "5", not "05".
     */
    private val dayOfMonth2: String
        get() = DateTime.now().dayOfMonth.toString()

    private suspend fun refreshHealthAlarm() {
        val runCatching = RefreshHealthAlarmUseCase(healthAlarmRepository).invoke(todayDate, dayOfMonth2)
        // The use case returns a Result instead of throwing, so a failure is only logged.
        runCatching.exceptionOrNull()?.let { CLog.e(it.message.toString()) }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return
        // A missing action, or any action other than boot completion, is ignored.
        val action = intent.action ?: return
        if (action == Intent.ACTION_BOOT_COMPLETED) {
            context.startGarranixForeground()
            ForegroundAlarmUtil(context).start()

            if (googleFitLoggedIn) {
                val lottoAlarmIntent = Intent(context, CashLottoAlarmReceiver::class.java)
                lottoAlarmIntent.action = "garranix.intent.action.LOTTO_CHECK"
                // The fixed request code and action identify this PendingIntent, so each boot
                // reuses the same one instead of adding another.
                val lottoAlarmPendingIntent = PendingIntent.getBroadcast(context, 1499528614, lottoAlarmIntent, getPendingIntentFlag(PendingIntent.FLAG_UPDATE_CURRENT))
                // DateTime() is the current time, so the alarm is requested for 60 minutes from
                // now.
                setAlarm(lottoAlarmPendingIntent, DateTime().plusMinutes(60).millis)
            }

            /* 건강 알림 실행. */
            coroutineScope.launch { refreshHealthAlarm() }
        }
    }
}
