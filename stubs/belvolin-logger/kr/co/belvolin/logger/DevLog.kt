// Stand-in for the Belvolin logger's DevLog: development log lines through a Printer (logcat by default).
package kr.co.belvolin.logger

import kr.co.belvolin.logger.extension.AndroidPrinter

object DevLog {
    interface Printer {
        fun d(tag: String, message: String)
        fun e(tag: String, message: String)
        fun i(tag: String, message: String)
        fun w(tag: String, message: String)
        fun wtf(tag: String, message: String)
    }

    var printer: Printer = AndroidPrinter

    fun d(tag: String, message: String) = printer.d(tag, message)

    fun e(tag: String, message: String) = printer.e(tag, message)
}
