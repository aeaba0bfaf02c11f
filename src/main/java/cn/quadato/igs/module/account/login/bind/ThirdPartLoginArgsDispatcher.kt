/*
 * Relays third-party login code and state pairs to a subscribed screen through a process-wide
 * BehaviorSubject. The subject replays its latest value, so a screen that subscribes after
 * dispatch still receives the args. Once a callback consumes complete args, empty args are pushed
 * so later subscribers do not get the same pair.
 */
package cn.quadato.igs.module.account.login.bind

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

object ThirdPartLoginArgsDispatcher {
    private val argsReadyDispatcher:BehaviorSubject<ThirdPartLoginArgs> by  lazy{
        BehaviorSubject.create()
    }

    fun dispatch(args: ThirdPartLoginArgs){
        argsReadyDispatcher.onNext(args)
    }

    fun subscribe(callback: IThirdPartLoginArgsReadyCallback, scopeProvider: ScopeProvider) {
        argsReadyDispatcher.subscribeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribe(
                        { args -> onArgsReady(callback, args) },
                        { e -> logError(e) }
                )
    }
    private fun onArgsReady(callback: IThirdPartLoginArgsReadyCallback, args: ThirdPartLoginArgs) {
        // Args with an empty code or state are ignored, and this includes the empty reset value
        // pushed below.
        if (args.state.isNotEmpty() && args.code.isNotEmpty()) {
            callback.onArgsReady(args)
            // Replace the consumed args with empty ones so they are not delivered again
            argsReadyDispatcher.onNext(ThirdPartLoginArgs())
        }
    }

    private fun logError(e: Throwable) {
        Timber.e(e)
    }
}
