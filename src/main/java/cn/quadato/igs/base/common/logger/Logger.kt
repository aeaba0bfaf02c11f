/*
 * Defines the app's logging contract across the verbose, debug, info, notice, warn, error, fatal
 * and trace levels. Message methods take format arguments, and throwable methods log an exception
 * either alone or with a message. Plain message calls accept null arguments, while calls that pair
 * a throwable with a message require non-null ones.
 */
package cn.quadato.igs.base.common.logger

interface Logger {
    fun debug(message: String, vararg args: Any?)
    fun debugThrowable(t: Throwable)
    fun info(message: String, vararg args: Any?)
    fun infoThrowable(t: Throwable)
    fun warnThrowable(t: Throwable)
    fun warn(message: String, vararg args: Any?)
    fun warnWithMessage(t: Throwable, message: String, vararg args: Any)
    fun error(message: String, vararg args: Any?)
    fun errorWithMessage(t: Throwable, message: String, vararg args: Any)
    fun fatalWithMessage(t: Throwable, message: String, vararg args: Any)
    fun fatal(t: Throwable)
    fun logThrowableWithMessage(t: Throwable, message: String, vararg args: Any)
    fun logThrowable(t: Throwable)
    fun verbose(message: String, vararg args: Any?)
    fun notice(message: String, vararg args: Any?)
    fun noticeThrowable(t: Throwable)
    fun noticeWithMessage(t: Throwable, message: String, vararg args: Any)
    fun traceWithMessage(t: Throwable, message: String, vararg args: Any)
}
