package com.caldavio.smartvm.business.base.mvp

/**
 * The view side that every screen presenter reports to: loading state, errors and toasts.
 */
interface MvpBaseView : MvpView {
    fun showLoadingView()

    fun dismissLoadingView()

    fun handleError(errorCode: Int, errMsg: String)

    fun showWaringToast(msg: String)
}
