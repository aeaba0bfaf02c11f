/*
 * Scheduler abstraction, so another implementation can be injected in place of the Rx one.
 */
package cn.quadato.igs.base.rx

import io.reactivex.Scheduler

interface SchedulersProvider {
    fun ui(): Scheduler
    fun computation(): Scheduler
    fun io(): Scheduler
    fun backgroundIo(): Scheduler
}
