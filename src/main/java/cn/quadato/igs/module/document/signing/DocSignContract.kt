package cn.quadato.igs.module.document.signing

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.flow.data.FlowFlag
import cn.quadato.igs.module.document.data.DisCardReq
import cn.quadato.igs.module.document.data.DocDetail
import cn.quadato.igs.module.document.data.DocumentWithdraw
import cn.quadato.igs.module.document.data.SignatureField
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.uber.autodispose.ScopeProvider
import java.util.Date

/**
 * 公文签批（呈批签）
 */
interface DocSignContract {
    interface View : BaseView {
        /**
         * Result of signing or withdrawing the document.
         */
        fun showOperationResult(isSucceed: Boolean, msg: String)

        /**
         * Result of discarding or restoring a dispatch.
         */
        fun showStatusResult(isSucceed: Boolean, message: String)

        /**
         * Result of claiming the circulation task: true reloads the document in place.
         */
        fun showStatus(status: Boolean)
    }

    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
        abstract fun queryStatus(taskId: String, processInstanceId: String, scopeProvider: ScopeProvider)

        abstract fun discard(disCard: DisCardReq)

        abstract fun withdraw(documentWithdraw: DocumentWithdraw, scopeProvider: ScopeProvider)

        abstract fun sign(
            id: String,
            taskId: String,
            processInstanceId: String,
            processDefinitionId: String,
            flag: FlowFlag,
            category: String,
            date: Date?,
            scopeProvider: ScopeProvider
        )

        abstract fun restore(disCard: DisCardReq)

        /**
         * The document as JSON for the signing page, without its chain and history.
         */
        abstract fun toFilteredJson(doc: DocDetail): String

        /**
         * Sets the link of a signing-page comment JSON; null when the value is not such JSON.
         */
        abstract fun attachLink(value: String, link: String): String?

        abstract fun toJsonArray(data: List<SignatureField>): JsonArray?

        abstract fun toJsonObject(field: SignatureField): JsonObject?
    }
}
