/*
 * Produces an Android log tag for each read. A tag set on the current thread is returned once and
 * then cleared. Otherwise the tag comes from the class name of the first stack frame outside the
 * logger package.
 */
package kr.co.belvolin.logger.util

import android.os.Build
import java.util.regex.Pattern

class AutoTagUtil(private val sdkInt: Int) {

    private val manualTag: ThreadLocal<String> = ThreadLocal()

    var tag: String
        get() {
        // Removing the stored tag makes it one-shot, so the next read on this thread falls back to
        // the stack.
        manualTag.get()?.also { tag ->
            manualTag.remove()
            return tag
        }

        val stackTrace = Throwable().stackTrace
        check(stackTrace.size > 2) { "stacktrace didn't have enough elements" }

        // Skips this logger's own frames so the tag names the first caller outside
        // kr.co.belvolin.logger.
        return stackTrace
            .first { !it.className.startsWith("kr.co.belvolin.logger") }
            .buildTag()
    }
        set(value) {
            manualTag.set(value)
        }

    private fun StackTraceElement.buildTag(): String {
        var tag = this.className

        // Strips trailing anonymous-class suffixes, so Foo$1$2 becomes Foo before the package
        // prefix is cut off.
        val m = ANONYMOUS_SUFFIX_PATTERN.matcher(tag)
        if (m.find()) {
            tag = m.replaceAll("")
        }

        tag = tag.substring(tag.lastIndexOf('.') + 1)
        // The 23-character limit applies only below API N; a 30-character name keeps its first 23
        // characters.
        if (tag.length > 23 && sdkInt < Build.VERSION_CODES.N) {
            tag = tag.substring(0, 23)
        }

        return tag
    }

    companion object {
        private val ANONYMOUS_SUFFIX_PATTERN = Pattern.compile("(\\$\\d+)+$")
    }
}
