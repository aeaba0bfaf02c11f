/*
 * Passes meeting events between parts of the app through five in-memory RxJava publish subjects
 * held by a singleton. A post method pushes a fixed state code into a subject. A subscribe method,
 * given an AutoDispose scope, runs its callback on the Android main thread for matching codes
 * until that scope ends. Publish subjects keep no history, so a subscriber sees only events posted
 * after it subscribed. Each subscribe call adds another observer, so subscribing twice runs the
 * callback twice per event.
 */
package cn.quadato.igs.module.meeting.video

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

import timber.log.Timber

object MeetingEventDispatcher {

    /**
     * Subscribers match these codes in when blocks; a code that no branch lists is silently
     * ignored by that subscriber.
     */
    private const val STATE_ONE = 0x1
    private const val STATE_TWO = 0x2
    private const val STATE_THREE = 0x3
    private const val STATE_FOUR = 0x4
    private const val STATE_FIVE = 0x5
    private const val STATE_SIX = 0x6

    /**
     * Each subject is created on first access, so an event posted before anyone subscribes is
     * created and then lost.
     */
    private val refreshDispatcher by lazy { PublishSubject.create<Int>() }
    private val finishDispatcher by lazy { PublishSubject.create<Int>() }
    private val deleteDispatcher by lazy { PublishSubject.create<String>() }
    private val receivedDispatcher by lazy { PublishSubject.create<Int>() }
    private val smsDispatcher by lazy { PublishSubject.create<Int>() }

    fun postRefreshStart() {
        refreshDispatcher.onNext(STATE_ONE)
    }

    fun postRefreshStop() {
        refreshDispatcher.onNext(STATE_TWO)
    }

    /**
     * State three on the refresh subject fires both subscribeRefresh and subscribeRefreshFinished
     * callbacks; the finish subject receives the same code.
     */
    fun postRefreshFinished() {
        refreshDispatcher.onNext(STATE_THREE)
        finishDispatcher.onNext(STATE_THREE)
    }

    fun postReceived() {
        receivedDispatcher.onNext(STATE_FIVE)
    }

    fun postSms() {
        smsDispatcher.onNext(STATE_SIX)
    }

    /**
     * States one to four all run the same callback, so start, stop and finish posts cannot be told
     * apart by the caller; the value only reaches the debug log.
     */
    fun subscribeRefresh(scope: ScopeProvider, doOnRefresh: (() -> Unit)? = null) {
        refreshDispatcher
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(
                        AutoDispose.autoDisposable(scope)
                )
                .subscribe(Consumer {
                    Timber.d("DocDispatchManager dispatch value = %s", it)

                    when (it) {
                        STATE_ONE -> {
                            doOnRefresh?.invoke()
                        }
                        STATE_TWO -> {
                            doOnRefresh?.invoke()
                        }
                        STATE_THREE -> {
                            doOnRefresh?.invoke()
                        }
                        STATE_FOUR -> {
                            doOnRefresh?.invoke()
                        }
                    }
                }, Consumer {
                    // An error is only printed here, and because it was delivered, it also ends
                    // this subscription.
                    onRefreshFailed(it)
                })
    }

    fun subscribeDelete(scope: ScopeProvider, doOnDelete: ((String) -> Unit)? = null) {
        deleteDispatcher
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(
                        AutoDispose.autoDisposable(scope)
                )
                .subscribe(Consumer {
                    dispatchString(doOnDelete, it)
                }, Consumer {
                    onDeleteError(it)
                })
    }

    /**
     * The callback is required and runs for every value on this subject, without checking the
     * state code.
     */
    fun subscribeSms(scope: ScopeProvider, doOnReceived: () -> Unit) {
        smsDispatcher
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(
                        AutoDispose.autoDisposable(scope)
                )
                .subscribe(Consumer {
                    doOnReceived()
                },Consumer{
                    onSmsError(it)
                })
    }

    fun subscribeReceived(scope: ScopeProvider, doOnReceived: (() -> Unit)? = null) {
        receivedDispatcher
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(
                        AutoDispose.autoDisposable(scope)
                )
                .subscribe(Consumer {
                    Timber.d("DocDispatchManager dispatch value = %s", it)

                   when (it) {
                       STATE_FIVE -> {
                           doOnReceived?.invoke()
                       }
                   }
                },Consumer{
                    onReceivedError(it)
                })
    }

    // Listens on the refresh stream and reacts only to the finishing states.
    fun subscribeRefreshFinished(scope: ScopeProvider, doOnReceived: (()->Unit)? =null) {
        // Start and stop posts (states one and two) still reach this observer, but they fall
        // through the when block without a call.
        refreshDispatcher
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(
                        AutoDispose.autoDisposable(scope)
                )
                .subscribe(Consumer {
                    Timber.d("DocDispatchManager dispatch value = %s", it)

                    when (it) {
                        STATE_THREE -> {
                            doOnReceived?.invoke()
                        }
                        STATE_FOUR -> {
                            doOnReceived?.invoke()
                        }
                    }
                },Consumer{
                    onRefreshError(it)
                })
    }

    private fun onRefreshFailed(it: Throwable) {
        it.printStackTrace()
    }

    private fun onRefreshError(it: Throwable) {
        it.printStackTrace()
    }

    private fun onReceivedError(it: Throwable) {
        it.printStackTrace()
    }

    /**
     * The string is logged and passed on unchanged; with a null callback, only the log line
     * happens.
     */
    private fun dispatchString(doOnDelete: ((String) -> Unit)?, it: String) {
        Timber.d("DocDispatchManager dispatch value = %s", it)

        doOnDelete?.invoke(it)
    }

    private fun onDeleteError(it: Throwable) {
        it.printStackTrace()
    }

    private fun onSmsError(it: Throwable) {
        it.printStackTrace()
    }
}
