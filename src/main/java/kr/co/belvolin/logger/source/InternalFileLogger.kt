/*
 * Writes log records as tab-separated rows into one file per local calendar day under the client's
 * log directory, and removes daily files older than a week. Each log method moves to the IO
 * dispatcher and calls ensureLogFile to create today's file with a header row if it is missing. It
 * then reopens that file in append mode, writes the record's toTsv bytes, and wraps any exception
 * in a failed Result. The shared date format is used only while synchronized on itself, and
 * updateClient can swap the directory between calls.
 */
package kr.co.belvolin.logger.source

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.co.belvolin.logger.mapper.toTsv
import kr.co.belvolin.logger.model.ActionLog
import kr.co.belvolin.logger.model.Client
import kr.co.belvolin.logger.model.ErrorLog
import kr.co.belvolin.logger.model.IOLog
import kr.co.belvolin.logger.model.MessageLog

class InternalFileLogger(client: Client) : Logger {

    /**
     * The same pattern builds file names and parses them back when deleting, so changing it
     * changes which files are recognized as dated logs.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private var logDirectory = client.logDirectory

    /**
     * 로그 파일 생성
     * 오늘 날짜로
     */
    private fun ensureLogFile() {
        // Locking the instance makes the exists check and the creation one step among callers of
        // this method, so only one caller writes the header.
        synchronized(this) {
            val targetLogFile = File(logDirectory, currentLogFileName())
            if (!targetLogFile.exists()) {
                if (!logDirectory.exists()) {
                    // mkdir creates only the last path level; if a parent is missing, the stream
                    // below throws and the caller's runCatching returns a failure.
                    logDirectory.mkdir()
                }
                // Opened without append, which would truncate, but it is reached only when the
                // file does not exist yet.
                val fos = FileOutputStream(targetLogFile)
                fos.use { stream ->
                    val header = "[TYPE]\t" +
                            "[TIMESTAMP]\t" +
                            "[TAG]\t" +
                            "[DEVICE_NAME]\t" +
                            "[DEVICE_MODEL]\t" +
                            "[OS_VERSION]\t" +
                            "[APP_VERSION]\t" +
                            "[ORGANIZATION_ID]\t" +
                            "[MESSAGE]\t" +
                            "[ERROR_MESSAGE]\t" +
                            "[ERROR_CAUSE]\t" +
                            "[STACKTRACE]\t" +
                            "\n"
                    stream.write(header.toByteArray())
                }
            }
        }
    }

    /**
     * Takes the current local time, so the name, and the file written to, changes at local
     * midnight.
     */
    private fun currentLogFileName() = "log-${synchronized(dateFormat) { dateFormat.format(Date()) }}.tsv"

    /**
     * 로그 일단위 삭제
     * 7일이 초과하면 삭제
     */
    suspend fun deleteExpiredLogFiles(): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching {
                // The cutoff keeps the current time of day, while a parsed file date is midnight.
                // At 10:00 on day D the cutoff is D-7 at 10:00, so the D-7 file is deleted and the
                // D-6 file is kept.
                val dateCriteria = Calendar.getInstance().run {
                    add(Calendar.DATE, -7)
                    time
                }
                if (logDirectory.exists()) {
                    // list returns null when the path can't be listed; the resulting exception
                    // becomes a failed Result.
                    logDirectory.list()!!.forEach { fileName ->
                        val date = synchronized(dateFormat) {
                            // A name that does not begin with a parsable date makes parse throw,
                            // ending the whole pass with a failure.
                            dateFormat.parse(fileName.removePrefix("log-").removeSuffix(".tsv"))
                        }
                        if (date != null) {
                            if (dateCriteria > date) {
                                val targetFile = File(logDirectory, fileName)
                                targetFile.delete()
                            }
                        }
                    }
                }
            }
        }

    /**
     * 사용자 작업 로그
     */
    override suspend fun action(log: ActionLog): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching {
                // Creating the file first keeps the header as the first row of a new day's file
                // before any append.
                ensureLogFile()
                val targetLogFile = File(logDirectory, currentLogFileName())
                val fos = FileOutputStream(targetLogFile, true)
                fos.use { stream ->
                    stream.write(log.toTsv().toByteArray())
                }
            }
        }

    /**
     * 에러 로그
     */
    override suspend fun error(log: ErrorLog): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching {
                ensureLogFile()
                val targetLogFile = File(logDirectory, currentLogFileName())
                val fos = FileOutputStream(targetLogFile, true)
                fos.use { stream ->
                    stream.write(log.toTsv().toByteArray())
                }
            }
        }

    suspend fun getLogFileList(): Result<List<File>> =
        withContext(Dispatchers.IO) {
            runCatching {
                if (!logDirectory.exists()) {
                    // A missing directory yields a failure rather than an empty list; every entry
                    // is returned, not only log files.
                    throw FileNotFoundException()
                }
                val fileNames = logDirectory.list()!!
                fileNames.map { name -> File(logDirectory, name) }
            }
        }

    /**
     * 입출력 로그
     */
    override suspend fun io(log: IOLog): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching {
                ensureLogFile()
                val targetLogFile = File(logDirectory, currentLogFileName())
                val fos = FileOutputStream(targetLogFile, true)
                fos.use { stream ->
                    stream.write(log.toTsv().toByteArray())
                }
            }
        }

    /**
     * 단순 텍스트 메시지 로그
     */
    override suspend fun message(log: MessageLog): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching {
                ensureLogFile()
                val targetLogFile = File(logDirectory, currentLogFileName())
                val fos = FileOutputStream(targetLogFile, true)
                fos.use { stream ->
                    stream.write(log.toTsv().toByteArray())
                }
            }
        }

    override fun updateClient(client: Client) {
        // Later writes and deletions use the new directory; files already in the old one stay
        // there.
        logDirectory = client.logDirectory
    }
}
