/*
 * Defines the presenter and view pair for the incoming-document detail screen. The presenter takes
 * a tab and a document id, calls the repository, and answers through the View callbacks. Most
 * callbacks accept a nullable message because the error text may be absent.
 */
package cn.quadato.igs.module.document.incoming.detail

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.module.document.data.DocDetail

import com.uber.autodispose.ScopeProvider

/**
 *  @功能描述 收文详情界面
 */
interface DocInComingDetailContract {
    interface View : BaseView {
        fun showBadRequest(message: String?)
        fun showForbiddenError(message: String?)
        fun showErrorMessage(message: String?)
        fun showFlowState(state: Boolean)
        fun showDocDetail(detail: DocDetail)
        fun showActionResult(success: Boolean)
        fun showResult(success: Boolean, message: String?)
        fun showReasonDialog(title: String?, reason: String)
    }

    /**
     * Overriders inherit the refresh = false default of loadDetailByTab, because Kotlin does not
     * allow an override to restate it.
     */
    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
        /**
         * 加载文稿详情
         */
        abstract fun loadDetailByTab(
            tab: Int,
            id: String,
            refresh: Boolean = false,
            scopeProvider: ScopeProvider
        )

        /**
         * Takes no scope provider, unlike the other requests; the implementation binds to the
         * view's own scope instead.
         */
        abstract fun updateDetail(detail: DocDetail)

        abstract fun queryDocStatus(
            tab: Int,
            id: String,
            scopeProvider: ScopeProvider
        )

        abstract fun queryFlowState(
            tab: Int,
            id: String,
            scopeProvider: ScopeProvider
        )
    }
}
