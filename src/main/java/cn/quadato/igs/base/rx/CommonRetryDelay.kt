/*
 * Used as a retryWhen handler: each upstream error becomes a timer that resubscribes after a
 * growing delay, or is rethrown once the retry budget is spent. The count lives in the instance
 * and is never reset.
 */
package cn.quadato.igs.base.rx

import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit

class CommonRetryDelay(private val maxCount: Int = 3, private val delayMillis: Int = 2000) :
    Function<Flowable<Throwable>, Publisher<*>> {

    private var retryCount = 0

    // Retries up to maxCount times, waiting a little longer before each new attempt
    private fun retryDelay(it: Throwable): Publisher<out Any> {
        return if (retryCount < maxCount) {
            // With the defaults the waits are 2000, 4000 and 6000 ms, and the fourth error passes
            // through.
            retryCount++
            Flowable.timer((retryCount * delayMillis).toLong(), TimeUnit.MILLISECONDS)
        } else {
            Flowable.error(it)
        }
    }

    override fun apply(t: Flowable<Throwable>): Publisher<*> {
        return t.flatMap<Any> { retryDelay(it) }
    }
}
