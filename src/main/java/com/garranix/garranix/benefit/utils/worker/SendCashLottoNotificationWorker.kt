/*
 * Posts at most one cash lotto notification per day, only from 14:00 to before 18:00 and only when
 * the work input holds a positive count. doWork checks the stored last-send date, then the hour,
 * then the count, and only after all three pass builds a MainActivity intent carrying
 * EXTRA_NOTI_LOTTO_BOX and sends a NotificationData.Lotto. The date is stored only after sending,
 * so a run that throws earlier leaves the day open for a later run.
 */
package com.garranix.garranix.benefit.utils.worker

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.main.presentation.view.MainActivity
import com.garranix.garranix.notification.NotificationData
import com.garranix.garranix.notification.NotificationUtils
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.getPendingIntentFlag
import java.util.Calendar
import org.joda.time.DateTime

class SendCashLottoNotificationWorker(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    override fun doWork(): Result {
        try {
            // This is compared as text with the value written at the end of a successful send.
            val today = DateTime().toString("yyyyMMdd")
            // The date is saved once the notification is sent, so a day sends at most one. Later
            // runs that day return success without sending.
            val lastDate = PrefUtils.get<String>("LAST_SEND_CASH_LOTTO_NOTIFICATION_DATE", "")

            //오늘 날짜로 이미 보냈는지 여부 확인
            if (today == lastDate) return Result.success()

            //현재 시간이 가능한지 여부 확인 (오후 2시 - 오후 6시 사이)
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            // At 17:59 the hour is 17 and passes, but at 18:00 it is 18 and fails. The worker
            // returns failure rather than retry, so WorkManager does not rerun this request
            // itself.
            if (hour < START_HOUR || hour >= END_HOUR) return Result.failure()

            //캐시로또박스 여부 확인
            val count = inputData.getInt("WORK_DATA_KEY_CASH_LOTTO_COUNT", 0)
            // A missing key reads as 0 and also ends here.
            if (count <= 0) return Result.failure()

            //알림 보내기 시작
            val title = applicationContext.getString(R.string.s_noti_lotto_check_title, count)
            val content = GarranixApp.string(
                R.string.s_noti_lotto_check_content
            )
            val intent = Intent(applicationContext, MainActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("EXTRA_NOTI_LOTTO_BOX", true)

            // Request code 729 with FLAG_UPDATE_CURRENT means a repeat PendingIntent for this
            // intent replaces the stored extras.
            val pendingIntent = PendingIntent.getActivity(
                applicationContext,
                729,
                intent,
                getPendingIntentFlag(PendingIntent.FLAG_UPDATE_CURRENT)
            )

            NotificationUtils.sendNotification(
                applicationContext,
                NotificationData.Lotto(
                    title = title,
                    content = content,
                    contentIntent = pendingIntent
                )
            )
            // A throwing send skips this write and is caught below as failure, so the day stays
            // unmarked.
            PrefUtils.set("LAST_SEND_CASH_LOTTO_NOTIFICATION_DATE", today)
            return Result.success()
        } catch (e: Exception) {
            return Result.failure()
        }
    }

    companion object {
        /**
         * Compared with HOUR_OF_DAY (0–23); START_HOUR is inclusive and END_HOUR is exclusive.
         */
        const val START_HOUR = 14
        const val END_HOUR = 18
    }
}
