/*
 * Posts a final attendance notification with a fixed title and content, with no input data and no
 * checks. It builds the same MainActivity intent and request code 741 as
 * SendAttendanceNotificationWorker, so both notifications share one PendingIntent that opens the
 * benefit view. Any Throwable is logged through StupidLog and reported as failure.
 */
package com.garranix.garranix.benefit.utils.worker

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.garranix.garranix.R
import com.garranix.garranix.main.presentation.view.MainActivity
import com.garranix.garranix.notification.NotificationData
import com.garranix.garranix.notification.NotificationUtils
import com.garranix.garranix.utils.getPendingIntentFlag
import kr.co.belvolin.logger.StupidLog

class SendLastAttendanceNotificationWorker(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    override fun doWork(): Result {
        try {
            // Because of FLAG_UPDATE_CURRENT, whichever attendance worker runs last refreshes the
            // shared PendingIntent's extras.
            val pendingIntent = PendingIntent.getActivity(
                applicationContext,
                741,
                createBenefitIntent(applicationContext),
                getPendingIntentFlag(PendingIntent.FLAG_UPDATE_CURRENT)
            )

            val title = applicationContext.getString(R.string.s_noti_last_attendance_title)
            val message = applicationContext.getString(R.string.s_noti_last_attendance_content)

            NotificationUtils.sendNotification(
                applicationContext, NotificationData.Attendance(
                    title = title,
                    content = message,
                    contentIntent = pendingIntent
                )
            )

            // Every run that does not throw reports success.
            return Result.success()
        } catch (e: Throwable) {
            StupidLog.error("마지막 출석체크 알림 보내기 실패", e)
            return Result.failure()
        }
    }

    private fun createBenefitIntent(context: Context): Intent {
        return Intent(context, MainActivity::class.java).apply {
            // If MainActivity is already on top, it receives the intent instead of a new instance
            // being created.
            flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra(
                "EXTRA_FOREGROUND_START_VIEW",
                "benefit"
            )
        }
    }
}
