/*
 * Sends each SDK log message to two sinks: a matrix event reported through MatrixReporter, and
 * Android logcat through the current logcat writer, both with the same fixed tag. The public level
 * methods all funnel into the two log overloads. Logcat output starts with the plain writer, which
 * drops verbose and debug. The first init call may swap in the caller writer, which prints all
 * five levels prefixed with the calling file and line.
 */
package com.kakao.adfit.core

import android.content.Context
import android.util.Log
import com.kakao.adfit.common.matrix.MatrixLevel
import com.kakao.adfit.event.MatrixEvent.MatrixEventBuilder
import com.kakao.adfit.report.MatrixReporter

/**
 * SDK 용 로그 유틸리티 클래스.
 */
internal object AdLog {
    private interface MatrixLogWriter {

        fun write(level: Int, tag: String, message: String?)

        fun write(level: Int, tag: String, message: String?, t: Throwable?)
    }

    private class MatrixLogWriterImpl : MatrixLogWriter {
        override fun write(level: Int, tag: String, message: String?) {
            val matrixLevel = toMatrixLevel(level)
            val event = MatrixEventBuilder.normal(
                message,
                matrixLevel = matrixLevel
            )
            MatrixReporter.report(event)
        }

        override fun write(level: Int, tag: String, message: String?, t: Throwable?) {
            val matrixLevel = toMatrixLevel(level)
            // The throwable goes on its own line through string templating, so a null t appends
            // the text null.
            val event = MatrixEventBuilder.normal(
                "$message\n$t",
                matrixLevel = matrixLevel
            )
            MatrixReporter.report(event)
        }

        /**
         * Levels other than the five Log constants map to null, which is passed on as the event
         * level.
         */
        private fun toMatrixLevel(level: Int): MatrixLevel? {
            return when (level) {
                Log.VERBOSE -> MatrixLevel.LOG
                Log.DEBUG -> MatrixLevel.DEBUG
                Log.INFO -> MatrixLevel.INFO
                Log.WARN -> MatrixLevel.WARNING
                Log.ERROR -> MatrixLevel.ERROR
                else -> null
            }
        }
    }

    /**
     * Only the first init call does anything; later calls ignore their context.
     */
    private var initialized = false

    private interface LogcatWriter {

        fun write(level: Int, tag: String, message: String)

        fun write(level: Int, tag: String, message: String, t: Throwable?)
    }

    /**
     * Only INFO, WARN and ERROR are written; VERBOSE, DEBUG and any other level produce no output.
     */
    private class PlainLogcatWriter : LogcatWriter {
        override fun write(level: Int, tag: String, message: String) {
            when (level) {
                Log.INFO -> Log.i(tag, message)
                Log.WARN -> Log.w(tag, message)
                Log.ERROR -> Log.e(tag, message)
            }
        }

        override fun write(level: Int, tag: String, message: String, t: Throwable?) {
            when (level) {
                Log.INFO -> Log.i(tag, message, t)
                Log.WARN -> Log.w(tag, message, t)
                Log.ERROR -> Log.e(tag, message, t)
            }
        }
    }

    private class CallerLogcatWriter : LogcatWriter {
        override fun write(level: Int, tag: String, message: String) {
            val caller = Throwable().stackTrace[3]
            val logMessage = "(${caller.fileName}:${caller.lineNumber}) $message"
            when (level) {
                Log.VERBOSE -> Log.v(tag, logMessage)
                Log.DEBUG -> Log.d(tag, logMessage)
                Log.INFO -> Log.i(tag, logMessage)
                Log.WARN -> Log.w(tag, logMessage)
                Log.ERROR -> Log.e(tag, logMessage)
            }
        }

        override fun write(level: Int, tag: String, message: String, t: Throwable?) {
            val caller = Throwable().stackTrace[3]
            val logMessage = "(${caller.fileName}:${caller.lineNumber}) $message"
            when (level) {
                Log.VERBOSE -> Log.v(tag, logMessage, t)
                Log.DEBUG -> Log.d(tag, logMessage, t)
                Log.INFO -> Log.i(tag, logMessage, t)
                Log.WARN -> Log.w(tag, logMessage, t)
                Log.ERROR -> Log.e(tag, logMessage, t)
            }
        }
    }

    private val matrixWriter: MatrixLogWriter = MatrixLogWriterImpl()

    /**
     * Read on every log call, so swapping it in init affects all later messages.
     */
    private var logWriter: LogcatWriter = PlainLogcatWriter()

    /**
     * Compares a PackageUtils checksum for a fixed package name against a fixed value; only a
     * match makes init switch to the caller writer.
     */
    private fun isQaBuild(context: Context): Boolean {
        // QA 빌드는 다르게 처리.
        return PackageUtils.checksum(context, "com.kakao.adfit.libraryqa") == -325445849
    }

    @JvmStatic
    fun verbose(message: String) {
        log(Log.VERBOSE, message)
    }

    @JvmStatic
    fun debug(message: String) {
        log(Log.DEBUG, message)
    }

    @JvmStatic
    fun info(message: String) {
        log(Log.INFO, message)
    }

    @JvmStatic
    fun warning(message: String) {
        log(Log.WARN, message)
    }

    @JvmStatic
    fun error(message: String) {
        log(Log.ERROR, message)
    }

    fun init(context: Context) {
        if (!initialized) {
            // The type check avoids replacing a caller writer that is already set.
            if (isQaBuild(context) && logWriter !is CallerLogcatWriter) {
                logWriter = CallerLogcatWriter()
            }
            initialized = true
        }
    }

    /**
     * The matrix sink is written before logcat, and level filtering is left to the logcat writer.
     */
    private fun log(level: Int, message: String) {
        val tag = "AdFit3.12.7"
        matrixWriter.write(level, tag, message)
        logWriter.write(level, tag, message)
    }

    @JvmStatic
    fun warning(message: String, t: Throwable?) {
        log(Log.WARN, message, t)
    }

    private fun log(level: Int, message: String, t: Throwable?) {
        val tag = "AdFit3.12.7"
        matrixWriter.write(level, tag, message, t)
        logWriter.write(level, tag, message, t)
    }

    @JvmStatic
    fun debug(message: String, t: Throwable?) {
        log(Log.DEBUG, message, t)
    }

    @JvmStatic
    fun error(message: String, t: Throwable?) {
        log(Log.ERROR, message, t)
    }
}
