/*
 * Contract between the document processing screen and its presenter. The view receives option
 * lists and result updates. The presenter loads options, posts an advice step to a workflow task,
 * or rejects a document.
 */
package cn.quadato.igs.module.document.detail.action

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.flow.data.FlowFlag
import cn.quadato.igs.module.document.data.DocOption

import com.uber.autodispose.ScopeProvider

import java.util.Date

interface DocProcessContract {
    interface View : BaseView {
        fun showDocOptions(list: List<DocOption>)
        /**
         * The defaults describe success, code 200 with an empty message, so callers reporting
         * success can pass only the flag.
         */
        fun updateView(success: Boolean, code: Int = 200, msg: String? = "")
    }

    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
        /**
         * Only flag, commentType, commentLink and completeDate have defaults, and the caller
         * supplies the lifecycle scope used for disposal.
         */
        abstract fun postDocAdvise(
                id: String,
                taskId: String,
                processInstanceId: String,
                processDefinitionId: String,
                flag: FlowFlag = FlowFlag.OK,
                comment: String,
                commentType: String = "",
                category: String,
                commentLink: String = "",
                completeDate: Date? = null,
                scopeProvider: ScopeProvider
        )

        abstract fun loadDocOptions(groupId: Int)

        abstract fun rejectDocument(reason: String, documentId: String)
    }
}
