/*
 * Implements Logger by forwarding each call to Timber, so output goes to whatever trees plantTree
 * has planted. Each method is tied to one fixed Timber level, for example debug to Timber.wtf and
 * noticeThrowable to Timber.i. Message methods pass their args to Timber as format arguments.
 */
package cn.quadato.igs.base.common.logger

import cn.quadato.igs.base.BuildConfig
import cn.quadato.igs.base.di.annotation.CoreScope
import timber.log.Timber

/**
 * 全局日志管理器
 */
@CoreScope
class TimberLogger : Logger {

    override fun debug(message: String, vararg args: Any?) {
        Timber.wtf(message, *args)
    }

    override fun debugThrowable(t: Throwable) {
        Timber.v(t)
    }

    override fun info(message: String, vararg args: Any?) {
        Timber.i(message, *args)
    }

    override fun infoThrowable(t: Throwable) {
        Timber.e(t)
    }

    override fun warnThrowable(t: Throwable) {
        Timber.w(t)
    }

    override fun warn(message: String, vararg args: Any?) {
        Timber.w(message, *args)
    }

    override fun warnWithMessage(t: Throwable, message: String, vararg args: Any) {
        Timber.w(t, message, *args)
    }

    override fun error(message: String, vararg args: Any?) {
        Timber.e(message, *args)
    }

    override fun errorWithMessage(t: Throwable, message: String, vararg args: Any) {
        Timber.e(t, message, *args)
    }

    override fun fatalWithMessage(t: Throwable, message: String, vararg args: Any) {
        Timber.wtf(t, message, *args)
    }

    override fun fatal(t: Throwable) {
        Timber.wtf(t)
    }

    override fun logThrowableWithMessage(t: Throwable, message: String, vararg args: Any) {
        Timber.d(t, message, *args)
    }

    override fun logThrowable(t: Throwable) {
        Timber.w(t)
    }

    override fun verbose(message: String, vararg args: Any?) {
        Timber.v(message, *args)
    }

    override fun notice(message: String, vararg args: Any?) {
        Timber.w(message, *args)
    }

    override fun noticeThrowable(t: Throwable) {
        Timber.i(t)
    }

    override fun noticeWithMessage(t: Throwable, message: String, vararg args: Any) {
        Timber.w(t, message, *args)
    }

    override fun traceWithMessage(t: Throwable, message: String, vararg args: Any) {
        Timber.v(t, message, *args)
    }

    companion object {
        /**
         * Plants at most one new tree per call: DebugTree when debugMode is true, otherwise
         * TimberTLogTree. The none check skips planting if a tree of that class is already in the
         * forest, so repeated calls do not duplicate log output.
         */
        fun plantTree() {
            if (BuildConfig.debugMode) {
                if (Timber.forest()
                        .none { tree -> tree is DebugTree }
                ) {
                    Timber.plant(DebugTree())
                }
            }
            // This branch is checked separately from the debug branch but tests the opposite
            // condition, so exactly one of the two blocks runs.
            if (!BuildConfig.debugMode) {
                if (Timber.forest()
                        .none { tree -> tree is TimberTLogTree }
                ) {
                    Timber.plant(TimberTLogTree())
                }
            }
        }
    }
}
