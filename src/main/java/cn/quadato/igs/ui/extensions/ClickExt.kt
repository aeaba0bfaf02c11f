package cn.quadato.igs.ui.extensions

import android.view.View
import cn.quadato.igs.base.rx.SchedulersProvider
import com.jakewharton.rxbinding3.view.clicks as viewClicks
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.ScopeProvider
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/** The window in which only the first of several clicks counts. */
private const val THROTTLE_MILLIS = 500L

/**
 * The view's clicks, disposed when the scope ends. Subscribing replaces the view's click
 * listener, so only the latest subscription receives clicks.
 */
fun View.clicks(scopeProvider: ScopeProvider): ObservableSubscribeProxy<Unit> =
    viewClicks().`as`(AutoDispose.autoDisposable(scopeProvider))

fun View.click(scopeProvider: ScopeProvider): ObservableSubscribeProxy<Unit> = clicks(scopeProvider)

fun View.clickEvents(scopeProvider: ScopeProvider): ObservableSubscribeProxy<Unit> = clicks(scopeProvider)

fun View.bindClick(scopeProvider: ScopeProvider): ObservableSubscribeProxy<Unit> = clicks(scopeProvider)

fun View.scopedClicks(scopeProvider: ScopeProvider): ObservableSubscribeProxy<Unit> = clicks(scopeProvider)

fun View.autoDisposeClicks(scopeProvider: ScopeProvider): ObservableSubscribeProxy<Unit> = clicks(scopeProvider)

fun View.clicksAutoDispose(scopeProvider: ScopeProvider): ObservableSubscribeProxy<Unit> = clicks(scopeProvider)

/**
 * Like clicks, but a click within 500 ms of the last one counted is dropped, so a double tap acts
 * once.
 */
fun View.throttleClicks(scopeProvider: ScopeProvider): ObservableSubscribeProxy<Unit> =
    viewClicks()
        .throttleFirst(THROTTLE_MILLIS, TimeUnit.MILLISECONDS)
        .`as`(AutoDispose.autoDisposable(scopeProvider))

fun View.throttleClick(scopeProvider: ScopeProvider): ObservableSubscribeProxy<Unit> =
    throttleClicks(scopeProvider)

/**
 * The view's clicks, at most one per 500 ms, timed on the provider's computation scheduler. The
 * caller disposes the subscription.
 */
fun View.throttledClicks(schedulersProvider: SchedulersProvider): Observable<Unit> =
    viewClicks()
        .throttleFirst(THROTTLE_MILLIS, TimeUnit.MILLISECONDS, schedulersProvider.computation())

fun View.clickThrottleFirst(schedulersProvider: SchedulersProvider): Observable<Unit> =
    throttledClicks(schedulersProvider)
