/*
 * Carries refresh and finish signals between document screens through two shared PublishSubjects.
 * Emitters push an Int code, and each subscriber registers callbacks bound to a ScopeProvider.
 * Codes arrive on the Android main thread, and refresh codes are routed to the matching callback.
 * A PublishSubject keeps no history, so a screen receives only the signals sent after it
 * subscribed.
 */
package cn.quadato.igs.module.document.helper

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

object DocDispatchManager {

    private const val VALUE_NONE = -1
    private const val VALUE_REFRESH = 1
    private const val VALUE_THIRD = 2
    private const val VALUE_SECOND = 3
    private const val VALUE_FOURTH = 4

    /**
     * Created lazily on first use, then shared by every subscriber for as long as this object
     * lives.
     */
    private val refreshDispatcher: PublishSubject<Int> by lazy {
        PublishSubject.create<Int>()
    }
    private val finishDispatcher: PublishSubject<Int> by lazy {
        PublishSubject.create<Int>()
    }

    /**
     * Finish subscribers ignore the value and always run their callback, so VALUE_NONE only acts
     * as a trigger.
     */
    fun emitFinishReset() {
        finishDispatcher.onNext(VALUE_NONE)
    }

    fun emitRefreshFirst() {
        refreshDispatcher.onNext(VALUE_REFRESH)
    }

    /**
     * Emits VALUE_SECOND (3), then VALUE_REFRESH (1), so each subscriber's third callback runs
     * before its first.
     */
    fun emitThirdThenFirst() {
        emitRefreshThird()
        emitRefreshFirst()
    }

    fun emitRefreshThird() {
        refreshDispatcher.onNext(VALUE_SECOND)
    }

    fun emitSecondThenFirst() {
        emitRefreshSecond()
        emitRefreshFirst()
    }

    /**
     * dispatchRefresh routes VALUE_THIRD (2) to the second callback, just as it routes
     * VALUE_SECOND (3) to the third.
     */
    fun emitRefreshSecond() {
        refreshDispatcher.onNext(VALUE_THIRD)
    }

    fun emitRefreshFourth() {
        refreshDispatcher.onNext(VALUE_FOURTH)
    }

    fun subscribeFinish(scopeProvider: ScopeProvider, function: (() -> Unit)? = null) {
        finishDispatcher.observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe(Consumer {
                onFinishEmitted(function, it)
            }, Consumer {
                logFinishError(it)
            })
    }

    private fun onFinishEmitted(function: (() -> Unit)?, value: Int?) {
        function?.invoke()
    }

    private fun logFinishError(e: Throwable) {
        e.printStackTrace()
    }


    /**
     * Each call adds its own subscription, and AutoDispose ends it when the scope ends. A null
     * callback turns its code into a no-op.
     */
    fun subscribeRefresh(
        first: (() -> Unit)? = null,
        second: (() -> Unit)? = null,
        third: (() -> Unit)? = null,
        fourth: (() -> Unit)? = null,
        scopeProvider: ScopeProvider
    ) {
        refreshDispatcher.observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe(Consumer {
                dispatchRefresh(first, second, third, fourth, it)
            }, Consumer {
                logRefreshError(it)
            })
    }

    private fun dispatchRefresh(
        first: (() -> Unit)?,
        second: (() -> Unit)?,
        third: (() -> Unit)?,
        fourth: (() -> Unit)?,
        value: Int?
    ) {
        Timber.d("DocDispatchManager dispatch value = %s", value)
        // Codes with no branch, such as VALUE_NONE, fall through and do nothing.
        when (value) {
            VALUE_REFRESH -> first?.invoke()
            VALUE_THIRD -> second?.invoke()
            VALUE_SECOND -> third?.invoke()
            VALUE_FOURTH -> fourth?.invoke()
            else -> {
            }
        }
    }

    private fun logRefreshError(e: Throwable) {
        e.printStackTrace()
    }
}
