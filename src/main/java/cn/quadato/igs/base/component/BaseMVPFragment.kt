/*
 * Connects the BaseView callbacks of an injected presenter to the fragment's progress dialog,
 * toasts and loading-holder error view. The presenter is disposed in onDestroy.
 */
package cn.quadato.igs.base.component

import com.uber.autodispose.ScopeProvider
import javax.inject.Inject

abstract class BaseMVPFragment<V : BaseView, P : BasePresenter<V>> : BaseFragment(), BaseView {
    @Inject
    lateinit var presenter: P

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        hideProgressDialog()
    }

    override fun showMessage(message: String) {
        showToast(message)
    }

    override fun showError(message: String?) {
        // A null or empty message produces neither a toast nor the error view.
        if (!message.isNullOrEmpty()) {
            showToast(message)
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
        // The check keeps onDestroy from throwing UninitializedPropertyAccessException when the
        // presenter was never injected.
        if (::presenter.isInitialized) {
            presenter.dispose()
        }
    }

    override val scopeProvider: ScopeProvider
        get() = untilDestroyScopeProvider
}
