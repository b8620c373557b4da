/*
 * Runs as a WorkManager job that checks whether the foreground service is running and, if it is
 * not, posts a notification saying it has stopped. Tapping that notification opens the main
 * activity. The worker reports success whether or not a notification was posted. It reports
 * failure only when checking the service or building and sending the notification throws.
 */
package com.garranix.garranix.step.utils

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
import com.garranix.garranix.v2.service.foreground.service.GarranixForegroundService

class NotifyForegroundServiceWorker(context: Context, workerParameters: WorkerParameters): Worker(context, workerParameters) {
    companion object {
        const val WORK_NAME = "WORK_NAME_NOTIFY_FOREGROUND_SERVICE"
    }

    override fun doWork(): Result {
        return try {
            if (!GarranixForegroundService.isRunning()) {
                showDestroyNotification(applicationContext)
            }
            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }

    private fun showDestroyNotification(context: Context) {
        val title = context.getString(R.string.app_name)
        val message = context.getString(R.string.s_foreground_state_destroy_desc)
        val contentIntent = Intent(context, MainActivity::class.java).apply {
            // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward and removes
            // activities above it, instead of stacking a second copy.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        val pendingIntent =
            PendingIntent.getActivity(context, 738, contentIntent, getPendingIntentFlag(PendingIntent.FLAG_ONE_SHOT))
        NotificationUtils.sendNotification(context, NotificationData.ForegroundDestroy(title = title, content = message, contentIntent = pendingIntent))
    }
}
