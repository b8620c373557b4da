/*
 * Posts an attendance notification whose title carries a time gap read from the work input;
 * tapping it opens MainActivity at the benefit view. doWork builds the tap intent, formats both
 * strings and passes a NotificationData.Attendance to NotificationUtils, and any Throwable is
 * logged and ends the run as failure.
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
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.getPendingIntentFlag

class SendAttendanceNotificationWorker(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    override fun doWork(): Result {
        try {
            val timeGap = inputData.getLong("WORK_DATA_KEY_TIME_GAP", 0L)
            // A missing key reads as 0, so a zero or negative gap posts nothing, yet the run still
            // reports success.
            if (timeGap > 0L) {
                // Request code 741 plus FLAG_UPDATE_CURRENT lets a later matching PendingIntent
                // reuse this one and replace its extras.
                val pendingIntent = PendingIntent.getActivity(
                    applicationContext,
                    741,
                    createBenefitIntent(applicationContext),
                    getPendingIntentFlag(PendingIntent.FLAG_UPDATE_CURRENT)
                )
                // The gap fills the title's format argument, e.g. 3 in, 3 shown.
                val title = applicationContext.getString(R.string.s_noti_attendance_title, timeGap)
                val message = applicationContext.getString(R.string.s_noti_attendance_content)

                NotificationUtils.sendNotification(
                    applicationContext, NotificationData.Attendance(
                        title = title,
                        content = message,
                        contentIntent = pendingIntent
                    )
                )
            }
        } catch (e: Throwable) {
            CLog.e("출석체크 알림 보내기 실패", e)
            return Result.failure()
        }
        return Result.success()
    }

    private fun createBenefitIntent(context: Context): Intent {
        return Intent(context, MainActivity::class.java).apply {
            // If MainActivity is already on top, it receives this intent instead of a new instance
            // being stacked.
            flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra(
                "EXTRA_FOREGROUND_START_VIEW",
                "benefit"
            )
        }
    }
}
