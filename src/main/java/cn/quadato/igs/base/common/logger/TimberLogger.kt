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
        Timber.A(message, *args)
    }

    override fun debugThrowable(t: Throwable) {
        Timber.v(t)
    }

    override fun info(message: String, vararg args: Any?) {
        Timber.i(message, *args)
    }

    override fun infoThrowable(t: Throwable) {
        Timber.y(t)
    }

    override fun warnThrowable(t: Throwable) {
        Timber.c(t)
    }

    override fun warn(message: String, vararg args: Any?) {
        Timber.b(message, *args)
    }

    /**
     * Methods that take a Throwable and a message require non-null format args; message-only
     * methods accept nulls.
     */
    override fun warnWithMessage(t: Throwable, message: String, vararg args: Any) {
        Timber.k(t, message, *args)
    }

    override fun error(message: String, vararg args: Any?) {
        Timber.e(message, *args)
    }

    override fun errorWithMessage(t: Throwable, message: String, vararg args: Any) {
        Timber.g(t, message, *args)
    }

    override fun fatalWithMessage(t: Throwable, message: String, vararg args: Any) {
        Timber.d(t, message, *args)
    }

    override fun fatal(t: Throwable) {
        Timber.j(t)
    }

    override fun logThrowableWithMessage(t: Throwable, message: String, vararg args: Any) {
        Timber.C(t, message, *args)
    }

    override fun logThrowable(t: Throwable) {
        Timber.f(t)
    }

    override fun verbose(message: String, vararg args: Any?) {
        Timber.u(message, *args)
    }

    override fun notice(message: String, vararg args: Any?) {
        Timber.x(message, *args)
    }

    override fun noticeThrowable(t: Throwable) {
        Timber.B(t)
    }

    override fun noticeWithMessage(t: Throwable, message: String, vararg args: Any) {
        Timber.w(t, message, *args)
    }

    override fun traceWithMessage(t: Throwable, message: String, vararg args: Any) {
        Timber.z(t, message, *args)
    }

    companion object {
        /**
         * Only one branch applies for a given build. The forest checks stop repeated calls from
         * planting a second tree of the same type.
         */
        fun plantTree() {
            // Debug builds get DebugTree, with caller class and line tags.
            if (BuildConfig.debugMode) {
                if (Timber.forest()
                        .none { tree -> tree is DebugTree }
                ) {
                    Timber.o(DebugTree())
                }
            }
            // Non-debug builds get TimberTLogTree instead of DebugTree.
            if (!BuildConfig.debugMode) {
                if (Timber.forest()
                        .none { tree -> tree is TimberTLogTree }
                ) {
                    Timber.o(TimberTLogTree())
                }
            }
        }
    }
}
