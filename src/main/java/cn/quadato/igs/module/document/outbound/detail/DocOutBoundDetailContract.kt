package cn.quadato.igs.module.document.outbound.detail

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.module.document.data.DisCardReq
import cn.quadato.igs.module.document.data.DocDetail
import com.uber.autodispose.ScopeProvider

/**
 * 发文分发详情
 */
interface DocOutBoundDetailContract {
    interface View : BaseView {
        fun showDocument(doc: DocDetail)

        /**
         * Result of reminding the units that have not claimed the document.
         */
        fun onRemindResult(success: Boolean)

        /**
         * Result of saving the distribution targets without sending.
         */
        fun onSubmitResult(success: Boolean, msg: String)

        /**
         * Result of discard, restore or distribute; navigateDetail asks to reopen the document as
         * distributed.
         */
        fun onOperateResult(success: Boolean, navigateDetail: Boolean, message: String)
    }

    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
        abstract fun loadDetail(id: String, scopeProvider: ScopeProvider)

        abstract fun discard(data: DisCardReq)

        abstract fun revoke(data: DisCardReq)

        abstract fun submitDocument(doc: DocDetail)

        abstract fun confirmDocument(id: String)
    }
}
