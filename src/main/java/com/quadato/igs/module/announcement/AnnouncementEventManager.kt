/*
 * Broadcasts announcement refresh signals as booleans to any number of subscribers, delivered on
 * the Android main thread until each subscriber's scope ends. A PublishSubject does not replay, so
 * a subscriber only sees values emitted after it subscribed.
 */
package com.quadato.igs.module.announcement

import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.autoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

//公告事件分发管理
object AnnouncementEventManager {

    private val refreshDispatcher by lazy { PublishSubject.create<Boolean>() }
    fun emitFalse() {
        refreshDispatcher.onNext(false)
    }

    fun emitTrue() {
        refreshDispatcher.onNext(true)
    }

    /**
     * With a null function the subscription still runs, but values are only logged.
     */
    fun subscribe(scopeProvider: ScopeProvider, function: ((Boolean) -> Unit)? = null) {
        refreshDispatcher
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(scopeProvider)
            .subscribe(
                { dispatch(function, it) },
                { printError(it) },
            )
    }

    private fun dispatch(function: ((Boolean) -> Unit)?, b: Boolean) {
        Timber.d("AnnouncementEventManager dispatch value = %s", b)
        function?.invoke(b)
    }

    private fun printError(it: Throwable) {
        it.printStackTrace()
    }
}
