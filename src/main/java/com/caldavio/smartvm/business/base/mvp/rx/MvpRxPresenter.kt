package com.caldavio.smartvm.business.base.mvp.rx

import com.caldavio.smartvm.business.base.mvp.MvpBasePresenter
import com.caldavio.smartvm.business.base.mvp.MvpView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/**
 * Ties Rx subscriptions to the view lifecycle: detaching the view disposes every subscription made
 * through onSubscribe.
 */
open class MvpRxPresenter<V : MvpView> : MvpBasePresenter<V>() {
    override fun detachView() {
        super.detachView()
        onUnsubscribe()
    }

    // A view attached again gets a fresh composite; until then later subscriptions stay disposed.
    override fun attachView(view: V) {
        super.attachView(view)
        if (compositeDisposable?.isDisposed == true) compositeDisposable = null
    }


    private var compositeDisposable: CompositeDisposable? = null

    /**
     * Work runs on the io scheduler and results arrive on the main thread. The composite is
     * created lazily on first use.
     */
    fun <M> onSubscribe(observable: Observable<M>, subscriber: DisposableObserver<M>) {
        compositeDisposable = compositeDisposable ?: CompositeDisposable()
        compositeDisposable?.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber)
        )
    }

    /**
     * Calling this with no subscriptions yet, or a second time, does nothing. The field is
     * reset by attachView, so a view attached again gets a fresh composite.
     */
    fun onUnsubscribe() {
        if (compositeDisposable != null && !compositeDisposable!!.isDisposed) {
            compositeDisposable!!.dispose()
        }
    }

}
