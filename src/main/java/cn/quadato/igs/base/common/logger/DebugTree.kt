/*
 * Provides a Timber debug tree that ignores the caller's tag. Each line is tagged "timber-" plus
 * the simple class name of the logging call site, read from a fresh stack trace at a fixed depth.
 * Anonymous-class suffixes are removed, and before Android N the name is cut to 23 characters.
 */
package cn.quadato.igs.base.common.logger

import android.os.Build
import java.util.regex.Matcher
import java.util.regex.Pattern
import timber.log.Timber

internal class DebugTree : Timber.DebugTree() {
    override fun createStackElementTag(element: StackTraceElement): String? {
        // Append the line number to the default tag.
        return super.createStackElementTag(element) + ":" + element.lineNumber
    }

    override fun log(
        priority: Int,
        tag: String?,
        message: String,
        t: Throwable?
    ) {
        // We don't use declared tag.
        super.log(priority, "timber-" + createTag(), message, t)
    }

    private fun createTag(): String {
        val stackTrace: Array<StackTraceElement> = Throwable().stackTrace
        // Throws IllegalStateException when the trace is too short to hold the expected frame.
        check(stackTrace.size > CALL_STACK_INDEX) {
            "Synthetic stacktrace didn't have enough elements: are you using proguard?"
        }

        // The frame at CALL_STACK_INDEX is taken as the calling class; adding or removing wrapper
        // layers between the caller and this method changes which frame that is.
        var trace = stackTrace[CALL_STACK_INDEX].className
        val m: Matcher = ANONYMOUS_CLASS_PATTERN.matcher(trace)
        // For example, com.a.Foo$1$2 becomes com.a.Foo, so anonymous classes log under their
        // enclosing class.
        if (m.find()) {
            trace = m.replaceAll("")
        }

        // className格式：*.*.XXX，只取出类名XXXX
        val className: String = trace.substring(trace.lastIndexOf('.') + 1)

        // logcat仅支持23字符或更少的TAG（Before Android N），超长时使用前面的23字符
        return if (className.length <= MAX_TAG_LENGTH || Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            className
        } else className.substring(0, MAX_TAG_LENGTH)
    }

    companion object {
        private const val MAX_TAG_LENGTH = 23

        private const val CALL_STACK_INDEX = 7

        private val ANONYMOUS_CLASS_PATTERN: Pattern = Pattern.compile("(\\$\\d+)+$")
    }
}
