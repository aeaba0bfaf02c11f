/*
 * Connects the BaseView callbacks of an injected presenter to the activity's progress dialog,
 * toasts and error view. The presenter is disposed when the activity is destroyed.
 */
package cn.quadato.igs.base.component

import com.uber.autodispose.ScopeProvider
import javax.inject.Inject

abstract class BaseMVPActivity<V : BaseView, P : BasePresenter<V>> : BaseActivity(), BaseView {
    @Inject
    lateinit var presenter: P
        protected set

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        hideProgressDialog()
    }

    override fun showMessage(message: String) {
        toast(message)
    }

    override fun showError(message: String?) {
        // A null or empty message is ignored entirely, with no toast and no error view, even when
        // shouldShowErrorView returns true.
        if (!message.isNullOrEmpty()) {
            toast(message)
            if (shouldShowErrorView()) {
                showErrorView()
            }
        }
    }

    open fun shouldShowErrorView(): Boolean = false

    override fun showEmptyView() {
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.dispose()
    }

    override val scopeProvider: ScopeProvider
        get() = untilDestroyScopeProvider
}
