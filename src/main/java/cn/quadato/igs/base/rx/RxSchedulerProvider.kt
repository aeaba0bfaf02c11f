/*
 * Maps the scheduler interface onto RxJava and RxAndroid schedulers, with one instance per core
 * scope, so callers choose threads without naming them directly.
 */
package cn.quadato.igs.base.rx

import cn.quadato.igs.base.di.annotation.CoreScope
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@CoreScope
class RxSchedulerProvider @Inject constructor() : SchedulersProvider {

    /**
     * Android main thread, the one place views may be touched.
     */
    override fun ui(): Scheduler {
        return AndroidSchedulers.mainThread()
    }

    /**
     * Bounded pool meant for CPU-bound work.
     */
    override fun computation(): Scheduler {
        return Schedulers.computation()
    }

    override fun io(): Scheduler {
        return Schedulers.io()
    }

    /**
     * Returns the same io scheduler as io, so both share one thread pool.
     */
    override fun backgroundIo(): Scheduler {
        return Schedulers.io()
    }

}
