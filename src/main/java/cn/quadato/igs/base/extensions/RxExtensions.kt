/*
 * Adds RxJava extension operators of two kinds. The scheduler helpers run upstream work on the
 * provider's computation scheduler and deliver results on its ui scheduler. The loading wrappers
 * attach side-effect hooks that show a BaseView loading indicator or a BaseFragment progress
 * dialog when a subscriber arrives and hide it when the stream ends. The private helpers at the
 * bottom hold the null checks, so every hook does nothing when the view or fragment is null.
 */
package cn.quadato.igs.base.extensions

import cn.quadato.igs.base.component.BaseFragment
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.base.rx.SchedulersProvider
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import org.reactivestreams.Subscription

/**
 * subscribeOn sets where the source is subscribed and emits, then observeOn moves every downstream
 * signal to the ui scheduler. The Maybe, Single and Flowable variants below do exactly the same
 * for their types.
 */
fun <T : Any> Observable<T>.applyObservableSchedulers(schedulersProvider: SchedulersProvider): Observable<T> {
    return subscribeOn(schedulersProvider.computation()).observeOn(schedulersProvider.ui())
}

fun <T : Any> Maybe<T>.applyMaybeSchedulers(schedulersProvider: SchedulersProvider): Maybe<T> {
    return subscribeOn(schedulersProvider.computation()).observeOn(schedulersProvider.ui())
}

fun <T> Single<T>.applySingleSchedulers(schedulersProvider: SchedulersProvider): Single<T> {
    return subscribeOn(schedulersProvider.computation()).observeOn(schedulersProvider.ui())
}

fun <T : Any> Flowable<T>.applyFlowableSchedulers(schedulersProvider: SchedulersProvider): Flowable<T> {
    return subscribeOn(schedulersProvider.computation()).observeOn(schedulersProvider.ui())
}

/**
 * Loading is shown on subscribe and hidden on complete, error or dispose; a null view makes both
 * steps no-ops.
 */
fun <T : Any> Observable<T>.withObservableLoading(view: BaseView?) =
    doOnSubscribe { sub: Disposable -> showLoadingForObservable(view, sub) }
        .doOnTerminate { hideLoadingForObservable(view) }
        .doOnDispose { hideLoadingForObservable(view) }

/**
 * The loading indicator is hidden on complete, error or cancellation.
 */
fun <T> Flowable<T>.withFlowableLoading(view: BaseView?) =
    doOnSubscribe { sub: Subscription -> showLoadingForFlowable(view, sub) }
        .doOnTerminate { hideLoadingForFlowable(view) }
        .doOnCancel { hideLoadingForFlowable(view) }

/**
 * The fragment's progress is shown with the optional message on subscribe and hidden through
 * doOnTerminate, after onComplete or onError. Unlike the two wrappers above, no cancel or dispose
 * hook is attached here.
 */
fun <T> Flowable<T>.withFragmentProgress(fragment: BaseFragment?, message: String? = null) =
    doOnSubscribe { sub: Subscription -> showProgressForFragment(fragment, message, sub) }
        .doOnTerminate { hideProgressForFragment(fragment) }

private fun showLoadingForObservable(view: BaseView?, sub: Disposable) =
    view?.showLoading()

private fun hideLoadingForObservable(view: BaseView?) =
    view?.hideLoading()

private fun showLoadingForFlowable(view: BaseView?, sub: Subscription) =
    view?.showLoading()

private fun hideLoadingForFlowable(view: BaseView?) =
    view?.hideLoading()

private fun showProgressForFragment(fragment: BaseFragment?, message: String?, sub: Subscription) =
    fragment?.showProgress(message)

private fun hideProgressForFragment(fragment: BaseFragment?) =
    fragment?.hideProgressDialog()
