/*
 * Implements the document-issuing presenter on top of DocumentRepo and AttachmentRepo. Each
 * request shows loading on the view and is tied to the view's scope provider, so it is disposed
 * along with that scope. Each one reports success or failure through a View callback. Lookup
 * helpers translate document type names to codes and priority levels to names and back.
 */
package cn.quadato.igs.module.document.outbound.written

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiException
import cn.quadato.igs.common.attachment.AttachmentRepo
import cn.quadato.igs.module.document.DocumentRepo
import cn.quadato.igs.module.document.data.DocDetail
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import javax.inject.Inject

class DocumentWrittenPresenter @Inject constructor(
    view: DocumentWrittenContract.View,
    private val documentRepo: DocumentRepo,
    private val attachmentRepo: AttachmentRepo
) : DocumentWrittenContract.Presenter<DocumentWrittenContract.View>(view) {


    /**
     * Any name not listed falls to "16"; for example "函" yields "8", and no name yields "13".
     */
    override fun getDocTypeCode(docTypeName: String): String {
        return when (docTypeName) {
            "通知" -> "1"
            "意见" -> "2"
            "请示" -> "3"
            "报告" -> "4"
            "决定" -> "5"
            "通告" -> "6"
            "通报" -> "7"
            "函" -> "8"
            "纪要" -> "9"
            "议案" -> "10"
            "命令" -> "11"
            "批复" -> "12"
            "公报" -> "14"
            "公告" -> "15"
            "领导批示" -> "17"
            else -> "16"
        }
    }

    override fun submitDocument(docDetail: DocDetail) {
        documentRepo.submitDocDetail(docDetail)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
            .subscribe({
                // The Boolean from the repo is passed as the success flag, while the message stays
                // the same either way.
                view?.showIssueResult(it, "发文成功")
            }, {
                // An ApiException supplies its own message to show. For other errors the localized
                // message is used, with a fixed fallback when either message is null.
                if (it is ApiException) {
                    view?.showIssueResult(false, it.message ?: "发文失败")
                } else {
                    view?.showIssueResult(false, it.localizedMessage ?: "发文失败")
                }
            })
    }

    override fun loadIssuedNumbers(categoryType: String) {
        documentRepo.fetchIssuedNumbers(categoryType)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
            .subscribe({
                view?.showIssuedNumbers(it)
            }, errorHandler)
    }

    override fun uploadFile(file: File) {
        attachmentRepo.uploadFile(file = file).withFlowableLoading(view)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
            .subscribe({
                view?.showUploadResult(true, "上传成功", it)
            }, {
                if (it is ApiException) {
                    view?.showUploadResult(false, it.message ?: "上传失败", null)
                } else {
                    view?.showUploadResult(false, it.localizedMessage ?: "上传失败", null)
                }
            })
    }

    override fun getPriorityName(priority: Int): String {
        return when (priority) {
            1 -> "加急"
            2 -> "特急"
            3 -> "特提"
            else -> "平急"
        }
    }

    /**
     * Reverses getPriorityName for the three named levels. Any other name, such as "平急", gives 0,
     * so getPriorityName(5) followed by getPriorityCode returns 0, not 5.
     */
    override fun getPriorityCode(name: String): Int {
        return when (name) {
            "加急" -> 1
            "特急" -> 2
            "特提" -> 3
            else -> 0
        }
    }
}
