/*
 * Sends log messages to Android's Log at the level that matches each Printer method, and splits
 * long text into consecutive pieces. All five overrides forward to one chunking loop, which picks
 * the Log call from the level.
 */
package kr.co.belvolin.logger.extension

import android.util.Log
import kr.co.belvolin.logger.DevLog

object AndroidPrinter : DevLog.Printer {

    private const val DIVIDE_PART_SIZE = 3000

    /**
     * Logs the message in chunks of at most DIVIDE_PART_SIZE characters.
     */
    private fun logInChunks(tag: String, message: String, logLevel: LogLevel) {
        var start = 0
        // An empty message never enters the loop, so nothing is logged. A 7000-character message
        // is written as three pieces: 0–3000, 3000–6000 and 6000–7000, with minOf keeping the last
        // end within the length.
        while (start < message.length) {
            val chunk = message.substring(start, minOf(start + DIVIDE_PART_SIZE, message.length))
            when (logLevel) {
                LogLevel.DEBUG -> Log.d(tag, chunk)
                LogLevel.INFO -> Log.i(tag, chunk)
                LogLevel.WARN -> Log.w(tag, chunk)
                LogLevel.ERROR -> Log.e(tag, chunk)
                LogLevel.WTF -> Log.wtf(tag, chunk)
            }
            start += DIVIDE_PART_SIZE
        }
    }

    override fun d(tag: String, message: String) = logInChunks(tag, message, LogLevel.DEBUG)
    override fun e(tag: String, message: String) = logInChunks(tag, message, LogLevel.ERROR)
    override fun i(tag: String, message: String) = logInChunks(tag, message, LogLevel.INFO)
    override fun w(tag: String, message: String) = logInChunks(tag, message, LogLevel.WARN)
    override fun wtf(tag: String, message: String) = logInChunks(tag, message, LogLevel.WTF)

    private enum class LogLevel(private val symbol: String) {
        DEBUG("D"),
        INFO("I"),
        WARN("W"),
        ERROR("E"),
        WTF("WTF")
    }
}
