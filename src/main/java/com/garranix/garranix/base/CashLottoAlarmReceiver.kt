/*
 * Runs when the alarm broadcast arrives: it reads today's Google Fit step total, compares it in
 * thousand-step units with the count saved in preferences, and may post a lotto notification.
 * Control goes from onReceive through subscribeStepRecording, queryTodayStepData and readStepData
 * to handleStepTotal and updateLottoAlarm, each stage starting the next from an async task
 * callback. The receiver's context field is shared by every stage and must be set in onReceive
 * first. Every path that reaches a result or a fit failure schedules another lotto alarm.
 */
package com.garranix.garranix.base

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.main.presentation.view.MainActivity
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.getPendingIntentFlag
import com.garranix.garranix.utils.extensions.ifTrue
import com.garranix.garranix.utils.notification.NotificationChannelData
import com.garranix.garranix.utils.notification.NotificationData
import com.garranix.garranix.utils.notification.NotificationUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import org.joda.time.DateTime
import java.util.Calendar
import java.util.concurrent.TimeUnit

class CashLottoAlarmReceiver : BroadcastReceiver() {

    /**
     * Assigned in onReceive before any other method runs; every later stage reads it.
     */
    private lateinit var context: Context
    private lateinit var intent: Intent

    /**
     * Both arguments are in thousand-step units, capped so that 10 means the mission is complete.
     */
    private fun updateLottoAlarm(curStepCount: Int, lastStepCount: Int) {
        if (lastStepCount < 10 && lastStepCount < curStepCount) { //미션 미완료 & 알림 초기화가 아닐때
            //푸시발송 여부 판별 - 오후 8시 ~ 12시는 푸시 발송하지 않음
            val start = DateTime().withTime(20, 0, 0, 0).millis
            // Notifications are sent only between today's 11:59 and 20:00; any time after 20:00 or
            // before 11:59 just reschedules.
            val end = DateTime().withTime(11, 59, 0, 0).millis
            val check = DateTime().millis

            //미션 수행은 가능하나 알림을 발송하지 않아야 하므로 내일의 알람 미리 설정
            if (check > start || check < end) {
                Utils.setLottoAlarm(context, computeAlarmTime())
            } else {
                //노티피케이션 발송
                showStepNotification(curStepCount, lastStepCount)

                //내일의 알람 설정
                Utils.setLottoAlarm(context, computeAlarmTime())

                //파이어베이스 이벤트 : 1000걸음
                GarranixApp.fireBaseEvent("캐시로또_1000걸음_Push_도착")
            }
        } else {
            //미션 완료 -> 알림 초기화
            Utils.setLottoAlarm(context)
        }
    }

    /**
     * Receives today's summed step count from readStepData.
     */
    private fun handleStepTotal(stepPerHour: Int) {
        //캐시로또의 10을 곱해야 하므로 나누기 1000 진행
        val stepTotal = (PrefUtils.preferences.getInt("PREF_STEP_COUNT", 0) / 1000)
        // Integer division drops partial thousands, so 4,500 steps becomes 4.
        val stepToSave = stepPerHour / 1000
        // A missing date defaults to "0", which is always older than today, so the saved count is
        // ignored.
        val preDate = PrefUtils.preferences.getString("PREF_STEP_COUNT_DATE", "0")?.toInt()!!
        val nowDate = DateTime.now().toString("yyyyMMdd").toInt()
        // Example: 4,500 steps today and a saved count of 3,200 for today gives
        // updateLottoAlarm(4, 3); with a saved date before today it gives (4, 0).
        updateLottoAlarm(if (stepToSave > 10) 10 else stepToSave, if (preDate >= nowDate) stepTotal else 0)
    }

    /**
     * Requests read access (0) to cumulative and delta step data for the account used by the
     * history read.
     */
    private fun buildFitnessOptions() =
        FitnessOptions.builder()
            .addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE, 0)
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA, 0)
            .build()

    /**
     * With a one-day bucket and a single-day range, the result normally holds one bucket.
     */
    private fun buildReadRequest(startTime: Long, endTime: Long): DataReadRequest {
        return DataReadRequest.Builder()
            .aggregate(DataType.TYPE_STEP_COUNT_DELTA)
            .setTimeRange(
                startTime, endTime,
                TimeUnit.MILLISECONDS
            )
            .bucketByTime(1, TimeUnit.DAYS)
            .build()
    }

    /**
     * The alarm goes off tomorrow at 12:mm, where mm comes from the stored sign-up time.
     */
    private fun computeAlarmTime(): Long {
        val dateTime = DateTime().plusDays(1)
        // 가입 시각(초 단위)의 분 값을 알람 분으로 사용
        val createdAt = PrefUtils.preferences.getString("PREF_USER_CREATED_AT", "")!!
        // Appending three zeros turns the stored seconds into milliseconds for DateTime; a minute
        // value of 37 yields 12:37.
        val minutes = DateTime((createdAt + "000").toLong()).toString("mm").toInt()
        return dateTime.withTime(12, minutes, 0, 0).millis
    }

    /**
     * The extra tells MainActivity that it was opened from the lotto notification.
     */
    private fun buildSplashIntent() = Intent(context, MainActivity::class.java).putExtra("EXTRA_NOTI_LOTTO_BOX", true)

    /**
     * If there is no signed-in Google account, nothing further happens and no new alarm is set
     * here.
     */
    private fun subscribeStepRecording() {
        this::context.isInitialized.ifTrue {
            val account = GoogleSignIn.getLastSignedInAccount(context)

            account?.let {
                Fitness.getRecordingClient(context, it)
                    .subscribe(DataType.TYPE_STEP_COUNT_DELTA)
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            queryTodayStepData()
                        } else {
                            // When subscribing fails, no steps are read, but tomorrow's alarm is
                            // still scheduled.
                            Utils.setLottoAlarm(context, computeAlarmTime())
                        }
                    }
            }
        }
    }

    /**
     * A read failure reschedules tomorrow's alarm; a success passes the step sum to
     * handleStepTotal.
     */
    private fun readStepData(startTime: Long, endTime: Long) {
        context.run {
            Fitness.getHistoryClient(
                context,
                GoogleSignIn.getAccountForExtension(context, buildFitnessOptions())
            )
                .readData(buildReadRequest(startTime, endTime))
                .addOnFailureListener { Utils.setLottoAlarm(context, computeAlarmTime()) }
                .addOnSuccessListener {
                    val dataSets: MutableList<DataSet> = mutableListOf()
                    // Flattens the data sets of every bucket so all points can be summed together.
                    it.buckets.forEach { bucket -> dataSets.addAll(bucket.dataSets) }
                    var stepPerHour = 0

                    // Points whose source stream is "user_input" are skipped, so manually entered
                    // steps do not count.
                    dataSets.forEach { dataSet ->
                        dataSet.dataPoints.forEach { dataPoint ->
                            if (dataPoint.originalDataSource.streamName != "user_input") {
                                dataPoint.dataType.fields.forEach { field ->
                                    val value = dataPoint.getValue(field).asInt()
                                    stepPerHour += value
                                }
                            }
                        }
                    }
                    handleStepTotal(stepPerHour)
                }
        }
    }

    /**
     * Arguments are thousand-step units; with (4, 3) the text gets 1000 steps and a value of 10.
     */
    private fun showStepNotification(curStepCount: Int, lastStepCount: Int) {
        val title = context.getString(R.string.app_name)
        val content = context.getString(R.string.s_noti_lotto_check_title)
        val formattedContent = String.format(content, Utils.numberComma((1000 * (curStepCount - lastStepCount)).toString()), (curStepCount - lastStepCount) * 10)
        // The fixed request code 729 with FLAG_UPDATE_CURRENT makes repeated notifications reuse
        // and refresh one PendingIntent.
        val pending = PendingIntent.getActivity(context,
            729, buildSplashIntent(), getPendingIntentFlag(PendingIntent.FLAG_UPDATE_CURRENT))

        NotificationUtils.sendNotification(context, NotificationChannelData.Lotto,
            NotificationData.Lotto(title, formattedContent, pending)
        )
    }

    /**
     * Builds today's local range from 00:00:00 to 23:59:59 for the history read.
     */
    private fun queryTodayStepData() {
        val todayCalendar: Calendar = Calendar.getInstance()
        todayCalendar.time = Calendar.getInstance().time //금일
        todayCalendar.set(
            todayCalendar[Calendar.YEAR],
            todayCalendar[Calendar.MONTH],
            todayCalendar[Calendar.DAY_OF_MONTH],
            0,
            0,
            0
        )
        val start: Long = todayCalendar.timeInMillis

        todayCalendar.set(
            todayCalendar[Calendar.YEAR],
            todayCalendar[Calendar.MONTH],
            todayCalendar[Calendar.DAY_OF_MONTH],
            23,
            59,
            59
        )
        val end: Long = todayCalendar.timeInMillis
        readStepData(start, end)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        context?.run {
            // Stores the context before subscribing, so the isInitialized check in
            // subscribeStepRecording passes.
            this@CashLottoAlarmReceiver.context = context
            intent?.let { this@CashLottoAlarmReceiver.intent = it }
            subscribeStepRecording()
        }
    }
}
