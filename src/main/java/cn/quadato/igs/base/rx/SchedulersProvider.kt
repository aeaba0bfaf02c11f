package cn.quadato.igs.base.rx

import io.reactivex.Scheduler

/**
 * Callers depend on this interface rather than on the Rx schedulers directly.
 */
interface SchedulersProvider {
    fun mainThread2(): Scheduler
    fun computation2(): Scheduler
    fun io2(): Scheduler
    fun backgroundIo(): Scheduler
}
