/*
 * Defines the contract between the document-issuing screen and its presenter. The presenter
 * submits a DocDetail, loads issued numbers for a category and uploads a file, reporting each
 * outcome back through the matching View callback. It also converts document type and priority
 * names to codes.
 */
package cn.quadato.igs.module.document.outbound.written

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.module.document.data.DocDetail
import cn.quadato.igs.module.document.data.IssuedNumberOfDocument
import java.io.File

interface DocumentWrittenContract {
    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
        abstract fun submitDocument(docDetail: DocDetail)

        abstract fun loadIssuedNumbers(categoryType: String)
        abstract fun uploadFile(file: File)

        abstract fun getDocTypeCode(docTypeName: String): String
        abstract fun getPriorityName(priority: Int): String
        abstract fun getPriorityCode(name: String): Int
    }

    interface View : BaseView {
        fun showIssueResult(success: Boolean, message: String)
        fun showIssuedNumbers(numbers: List<IssuedNumberOfDocument>)
        fun showUploadResult(success: Boolean, message: String, attachment: Attachment?)
    }
}
