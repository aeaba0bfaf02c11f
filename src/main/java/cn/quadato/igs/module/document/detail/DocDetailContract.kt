package cn.quadato.igs.module.document.detail

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.module.document.data.DocDetail
import com.uber.autodispose.ScopeProvider

/**
 * 发文（拟制）详情
 */
interface DocDetailContract {
    interface View : BaseView {
        fun showDetail(doc: DocDetail)

        /**
         * A tap on an attachment of the content tab.
         */
        fun onAttachmentClick(attachment: Attachment)

        fun showAttachmentContent(attachment: Attachment)

        fun onDownloadProgress(progress: Float)
    }

    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
        /**
         * Tab 1 is the to-do list and loads the editable detail (undo tells whether the current
         * user acts for someone else); every other tab loads the handled history detail.
         */
        abstract fun loadDetail(id: String, tab: Int, undo: Boolean, scopeProvider: ScopeProvider)

        abstract fun openAttachment(attachment: Attachment, scopeProvider: ScopeProvider)

        /**
         * Stores the text body edited in WPS as the document's online-edited version.
         */
        abstract fun saveOnlineEditing(attachment: Attachment, scopeProvider: ScopeProvider)
    }
}
