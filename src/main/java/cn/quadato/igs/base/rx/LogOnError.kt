/*
 * Error consumer for Rx subscriptions that sends each non-null throwable to the logger at fatal
 * level.
 */
package cn.quadato.igs.base.rx

import cn.quadato.igs.base.common.logger.Logger
import io.reactivex.functions.Consumer

class LogOnError(val logger: Logger) : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        if (e != null) {
            logger.fatal(e)
        }
    }
}
