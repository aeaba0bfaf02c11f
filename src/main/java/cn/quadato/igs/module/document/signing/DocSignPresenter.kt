/*
 * Runs the document-signing actions (status query, discard, restore, withdraw and sign) through
 * DocumentRepo, and reports each outcome to the view. Each call wraps the repository Flowable with
 * withFlowableLoading(view) and binds it to a ScopeProvider through autoDispose. The subscription
 * then sends the Boolean result or the error to a private handler. Most error handlers show an
 * ApiException's message and then report false, and pass any other throwable to the inherited
 * errorHandler. The JSON helpers turn document and signature data into strings or Gson trees, and
 * return an empty string or null instead of throwing.
 */
package cn.quadato.igs.module.document.signing

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiException
import cn.quadato.igs.flow.data.FlowFlag
import cn.quadato.igs.module.document.DocumentRepo
import cn.quadato.igs.module.document.data.DisCardReq
import cn.quadato.igs.module.document.data.DocDetail
import cn.quadato.igs.module.document.data.DocumentWithdraw
import cn.quadato.igs.module.document.data.JsParserOriginal
import cn.quadato.igs.module.document.data.SignatureField
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.autoDispose
import java.util.Date
import java.util.HashMap
import javax.inject.Inject

/**
 * Gson does the JSON conversion in these helpers, and the view is handed to the base presenter,
 * which exposes it as the nullable view.
 */
class DocSignPresenter @Inject constructor(
    private val repo: DocumentRepo,
    view: DocSignContract.View,
    private val gson: Gson
) :
    DocSignContract.Presenter<DocSignContract.View>(view) {
    /**
     * The repository call is submitTaskSignature, so this query submits through the repository and
     * only reports the returned Boolean as status.
     */
    override fun queryStatus(
        taskId: String,
        processInstanceId: String,
        scopeProvider: ScopeProvider
    ) {
        repo.submitTaskSignature(taskId, processInstanceId)
            .withFlowableLoading(view)
            .autoDispose(scopeProvider)
            .subscribe({ handleStatusResult(it) }, { handleStatusError(it) })
    }

    /**
     * Unlike the other actions, this one takes its lifecycle scope from view!!.scopeProvider, so
     * it must be called while the view is attached or it throws before subscribing.
     */
    override fun discard(disCard: DisCardReq) {
        repo.cancelDisCard(disCard)
            .withFlowableLoading(view)
            .autoDispose(view!!.scopeProvider)
            .subscribe({ showDiscardResult(it) }, { showDiscardError(it) })
    }

    /**
     * Failures here go straight to errorHandler, without the ApiException branch used by discard,
     * restore and status.
     */
    override fun withdraw(documentWithdraw: DocumentWithdraw, scopeProvider: ScopeProvider) {
        repo.withdrawDocument(documentWithdraw)
            .withFlowableLoading(view)
            .autoDispose(scopeProvider)
            .subscribe({ showWithdrawResult(it) }, errorHandler)
    }

    /**
     * category and date are passed by name, and date may be null.
     */
    override fun sign(
        id: String,
        taskId: String,
        processInstanceId: String,
        processDefinitionId: String,
        flag: FlowFlag,
        category: String,
        date: Date?,
        scopeProvider: ScopeProvider
    ) {
        repo.completeTask(
            id,
            taskId,
            processInstanceId,
            processDefinitionId,
            flag,
            category = category,
            date = date
        )
            .withFlowableLoading(view)
            .autoDispose(scopeProvider)
            .subscribe({ showSignResult(it) }, { showSignError(it) })

    }

    override fun restore(disCard: DisCardReq) {
        // Like discard, this relies on a non-null view for its scope.
        repo.submitDisCard(disCard)
            .withFlowableLoading(view)
            .autoDispose(view!!.scopeProvider)
            .subscribe({ showRestoreResult(it) }, { showRestoreError(it) })
    }

    private fun showSignResult(result: Boolean) {
        // A single Boolean picks both the success flag and which of the two texts is shown.
        view?.showOperationResult(result, if (result) "操作成功" else "操作失败")
    }

    private fun showSignError(e: Throwable) {
        // An error with no message shows the same failure text as a false result.
        view?.showOperationResult(false, e.message ?: "操作失败")
    }

    private fun showRestoreResult(status: Boolean) {
        view?.showStatusResult(status, "已恢复")
    }

    /**
     * For an ApiException, the message (if any) is shown first, and then the status callback gets
     * false with empty text. For example, an ApiException with a null message shows only the false
     * status.
     */
    private fun showRestoreError(e: Throwable) {
        when (e) {
            is ApiException -> {
                e.message?.let { view?.showMessage(it) }
                view?.showStatusResult(false, "")
            }
            else -> {
                errorHandler(e)
            }
        }
    }

    private fun handleStatusResult(status: Boolean) {
        view?.showStatus(status)
    }

    /**
     * This matches the restore and discard error split, but reports through showStatus instead.
     */
    private fun handleStatusError(e: Throwable) {
        when (e) {
            is ApiException -> {
                e.message?.let { view?.showMessage(it) }
                view?.showStatus(false)
            }
            else -> {
                errorHandler(e)
            }
        }
    }

    private fun showDiscardResult(status: Boolean) {
        view?.showStatusResult(status, "已废弃")
    }

    private fun showDiscardError(e: Throwable) {
        when (e) {
            is ApiException -> {
                e.message?.let { view?.showMessage(it) }
                view?.showStatusResult(false, "")
            }
            else -> {
                errorHandler(e)
            }
        }
    }

    private fun showWithdrawResult(status: Boolean) {
        // The msg argument is chosen the same way as in showSignResult, but with withdraw texts.
        view?.showOperationResult(status, msg = if (status) "撤回成功" else "撤回失败")
    }

    override fun toFilteredJson(doc: DocDetail): String {
        return try {
            // The document goes through Gson and is then parsed back by fastjson into a HashMap,
            // so the fields can be filtered by their key names.
            val map = JSON.parseObject(gson.toJson(doc), HashMap::class.java)
            // For example, the keys {id, approvalChainGroups, historyOfExecutions} leave only id,
            // which Gson then serializes again. Any exception along the way returns an empty
            // string.
            map.filter { it.key != "approvalChainGroups" && it.key != "historyOfExecutions" }
                .run { gson.toJson(this) }
        } catch (e: Exception) {
            ""
        }
    }

    override fun attachLink(value: String, link: String): String? {
        return try {
            // Gson ignores JSON keys that have no matching JsParserOriginal field, so those keys
            // are dropped from the output. Malformed input returns null.
            val parser = gson.fromJson(value, JsParserOriginal::class.java)
            parser.link = link
            gson.toJson(parser)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The loop builds one object per field, in list order, with the same ten properties as
     * toJsonObject, so the two key lists must be kept in sync. An empty list gives an empty array.
     */
    override fun toJsonArray(data: List<SignatureField>): JsonArray? {
        return try {
            val jsonArray = JsonArray()
            data.forEach {
                val jsEle = JsonObject().apply {
                    addProperty("content", it.content)
                    addProperty("height", it.height)
                    addProperty("name", it.name)
                    addProperty("scaleX", it.scaleX)
                    addProperty("scaleY", it.scaleY)
                    addProperty("signatureFlowId", it.signatureFlowId)
                    addProperty("width", it.width)
                    addProperty("x", it.x)
                    addProperty("y", it.y)
                    addProperty("type", it.type)
                }
                jsonArray.add(
                    jsEle
                )
            }
            jsonArray
        } catch (e: Exception) {
            null
        }
    }

    override fun toJsonObject(field: SignatureField): JsonObject? {
        return try {
            // Null property values are passed to addProperty unchanged.
            JsonObject().apply {
                addProperty("content", field.content)
                addProperty("height", field.height)
                addProperty("name", field.name)
                addProperty("scaleX", field.scaleX)
                addProperty("scaleY", field.scaleY)
                addProperty("signatureFlowId", field.signatureFlowId)
                addProperty("width", field.width)
                addProperty("x", field.x)
                addProperty("y", field.y)
                addProperty("type", field.type)
            }
        } catch (e: Exception) {
            null
        }
    }
}
