/*
 * Runs as a WorkManager job that deletes log files whose names carry a date more than six days
 * back. It gets the file list from StupidLog, parses names shaped like log-yyyy-MM-dd.ext and
 * deletes files dated before the cutoff. It reports failure only when listing or mapping throws.
 */
package kr.co.belvolin.logger.extension.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kr.co.belvolin.logger.StupidLog

internal class OldLogFileDeleteWorker(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA)

    private suspend fun deleteOldLogFiles(): kotlin.Result<Unit> {
        val calendar: Calendar = Calendar.getInstance()

        // 6일 전 날짜 계산
        calendar.add(Calendar.DAY_OF_MONTH, -6)
        // The cutoff keeps the current time of day, while a parsed name gives midnight. So a file
        // dated exactly six days ago already falls before the cutoff and is deleted.
        val sixDaysAgo = calendar.time

        return StupidLog.getFileList().mapCatching { logDir: List<File> ->
            // 파일 이름을 파싱하여 날짜와 매핑
            logDir.map { file ->
                val fileDate = parseDate(file.name)
                fileDate to file
            }.filter { (fileDate, _) ->
                // 6일 이전의 파일 필터링
                fileDate != null && fileDate.before(sixDaysAgo)
            }.forEach { (_, file) ->
                // 오래된 파일 삭제
                file.delete()
            }
        }
    }

    /**
     * Names that fail to parse give null, and those files are kept.
     */
    private fun parseDate(name: String): Date? = runCatching {
        dateFormat.parse(name.removePrefix("log-").substringBefore("."))
    }.getOrNull()

    override suspend fun doWork(): Result {
        return if (deleteOldLogFiles().exceptionOrNull() == null) {
            Result.success()
        } else {
            Result.failure()
        }
    }
}
