/*
 * Wraps the document HTTP API in RxJava Flowables for the send, receive, approval and discard
 * screens, so callers see plain domain objects or a Boolean success flag. Each call follows one
 * path: call the api, unwrap the result envelope (or reduce it to a Boolean), optionally adjust
 * the payload, then apply the shared scheduler transformer. List pages are edited in place to
 * remove line breaks from titles. Detail payloads are parsed from raw JSON with Gson and tagged
 * with the current user's identity from UserMe. Task completion first turns the comment and
 * signature JSON strings into a normalized request body.
 */
package cn.quadato.igs.module.document

import cn.quadato.igs.auth.data.Department
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.extensions.applyFlowableSchedulers
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.base.http.toBooleanResult
import cn.quadato.igs.base.http.unwrapResult
import cn.quadato.igs.base.rx.SchedulersProvider
import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.flow.data.FlowFlag
import cn.quadato.igs.module.contact.ContactRepo
import cn.quadato.igs.module.contact.data.DepartmentInformation
import cn.quadato.igs.module.document.data.ApprovalChain
import cn.quadato.igs.module.document.data.ApprovalChainGroupEntityVos
import cn.quadato.igs.module.document.data.DisCardReq
import cn.quadato.igs.module.document.data.DispatchLog
import cn.quadato.igs.module.document.data.DocCompletePayload
import cn.quadato.igs.module.document.data.DocDetail
import cn.quadato.igs.module.document.data.DocDisCardReq
import cn.quadato.igs.module.document.data.DocDispatchItem
import cn.quadato.igs.module.document.data.DocInComingGeneral
import cn.quadato.igs.module.document.data.DocInComingItem
import cn.quadato.igs.module.document.data.DocItem
import cn.quadato.igs.module.document.data.DocOption
import cn.quadato.igs.module.document.data.DocUnRead
import cn.quadato.igs.module.document.data.DocumentAllWithdraw
import cn.quadato.igs.module.document.data.DocumentSignature
import cn.quadato.igs.module.document.data.DocumentWithdraw
import cn.quadato.igs.module.document.data.IssuedNumberOfDocument
import cn.quadato.igs.module.document.data.JsComment
import cn.quadato.igs.module.document.data.JsParserOriginal
import cn.quadato.igs.module.document.data.SignatureField
import cn.quadato.igs.module.document.data.Template
import cn.quadato.igs.module.document.di.DocumentScope

import com.google.gson.Gson
import com.google.gson.JsonObject

import io.reactivex.Flowable

import java.util.Date
import java.util.HashMap
import java.util.UUID

import javax.inject.Inject

/**
 * Holds no mutable state of its own. Every public method builds a new Flowable, so calls do not
 * depend on each other's order. The api does the network work, contactRepo supplies department
 * data, me gives the current user's id and assignee value, schedulers decides the threads, and
 * gson parses and rebuilds JSON.
 */
@DocumentScope
class DocumentRepo @Inject constructor(
    private val api: DocumentApi,
    private val contactRepo: ContactRepo,
    private val me: UserMe,
    private val schedulers: SchedulersProvider,
    private val gson: Gson,
) {

    /**
     * Loads one page of 20 items from docInComingDoneList, filtered by title. Titles have their
     * line breaks stripped before the page reaches subscribers.
     */
    fun fetchInComingDraft(title: String, page: Int): Flowable<ApiPage<DocInComingItem>> {
        // Every list method here uses a fixed page size of 20, so callers only control the page
        // index.
        return api.docInComingDoneList(title, page, 20).unwrapResult()
            .doOnNext { p: ApiPage<DocInComingItem> -> cleanDraftInComingPage(p) }
            .applyFlowableSchedulers(schedulers)
    }

    /**
     * Runs inside doOnNext and changes the items in place, so subscribers receive the same page
     * object with cleaned titles. A page with an empty list is left unchanged.
     */
    private fun cleanDraftInComingPage(p: ApiPage<DocInComingItem>) {
        for (item in p.list) {
            // Only "\n" is removed, so a title such as "A\nB" becomes "AB". Carriage returns and
            // other whitespace are kept.
            item.documentTitle = item.documentTitle.replace("\n", "")
        }
    }

    /**
     * Updates an existing common opinion. toBooleanResult reduces the response envelope to a
     * success flag and drops any payload.
     */
    fun updateDocOption(data: DocOption): Flowable<Boolean> {
        return api.updateCommonOpinion(data).toBooleanResult().applyFlowableSchedulers(schedulers)
    }

    /**
     * Sends a new common opinion to the server and emits only whether the save succeeded.
     */
    fun addDocOption(data: DocOption): Flowable<Boolean> {
        return api.saveCommonOpinion(data).toBooleanResult().applyFlowableSchedulers(schedulers)
    }

    /**
     * Changes the executors of a running task. The new approval chain groups go in the request
     * body, and the task is identified through a separate parameter map.
     */
    fun saveApprovalChain(
        entities: List<ApprovalChainGroupEntityVos>,
        processInstanceId: String,
        taskId: String,
        assignee: String
    ): Flowable<Boolean> {
        // All three identifiers travel as string key–value pairs beside the entity list. Their
        // keys must match the names the api's modifyTaskExecutor expects.
        val params: Map<String, String> = mapOf(
            "processInstanceId" to processInstanceId,
            "taskId" to taskId,
            "assignee" to assignee
        )

        return api.modifyTaskExecutor(entities, params).toBooleanResult()
            .applyFlowableSchedulers(schedulers)
    }


    /**
     * docIncoming
     */
    fun fetchInComingUnread(title: String = "", page: Int): Flowable<ApiPage<DocInComingItem>> {
        // Uses docInComingUnClaimList, and title defaults to empty when the caller does not
        // filter.
        return api.docInComingUnClaimList(title, page, 20).unwrapResult()
            .doOnNext { p: ApiPage<DocInComingItem> -> cleanListInComingPage(p) }
            .applyFlowableSchedulers(schedulers)
    }

    /**
     * Applies the same in-place title cleanup as the other page cleaners, only to the unclaimed
     * incoming list.
     */
    private fun cleanListInComingPage(p: ApiPage<DocInComingItem>) {
        for (item in p.list) {
            item.documentTitle = item.documentTitle.replace("\n", "")
        }
    }

    /**
     * 待接收
     */
    fun fetchInComingTodo(title: String, page: Int): Flowable<ApiPage<DocInComingItem>> {
        // Fetches the incoming to-do page through docInComingTodoList and then cleans the titles.
        return api.docInComingTodoList(title, page, 20).unwrapResult()
            .doOnNext { p: ApiPage<DocInComingItem> -> cleanTodoInComingPage(p) }
            .applyFlowableSchedulers(schedulers)
    }

    private fun cleanTodoInComingPage(p: ApiPage<DocInComingItem>) {
        for (item in p.list) {
            item.documentTitle = item.documentTitle.replace("\n", "")
        }
    }

    /**
     *   待办
     */


    fun fetchInComingFollow(title: String, page: Int): Flowable<ApiPage<DocInComingItem>> {
        // Loads the page from docInComingFinishList. The method name and the endpoint name are not
        // the same word, so check the api when changing either one.
        return api.docInComingFinishList(title, page, 20).unwrapResult()
            .doOnNext { p: ApiPage<DocInComingItem> -> cleanFollowInComingPage(p) }
            .applyFlowableSchedulers(schedulers)
    }

    private fun cleanFollowInComingPage(p: ApiPage<DocInComingItem>) {
        for (item in p.list) {
            item.documentTitle = item.documentTitle.replace("\n", "")
        }
    }

    /**
     * 收文待退回
     */
    fun fetchInComingRead(title: String, page: Int): Flowable<ApiPage<DocInComingItem>> {
        // Loads the page from docInComingReturnList, the list of incoming documents waiting to be
        // returned.
        return api.docInComingReturnList(title, page, 20).unwrapResult()
            .doOnNext { p: ApiPage<DocInComingItem> -> cleanReadInComingPage(p) }
            .applyFlowableSchedulers(schedulers)
    }

    private fun cleanReadInComingPage(p: ApiPage<DocInComingItem>) {
        for (item in p.list) {
            item.documentTitle = item.documentTitle.replace("\n", "")
        }
    }

    /**
     * 已读
     */
    fun fetchInComingUnreceived(title: String, page: Int): Flowable<ApiPage<DocInComingItem>> {

        // Loads the page from the general docInComingList endpoint with the same title filter and
        // page size.
        return api.docInComingList(title, page, 20).unwrapResult()
            .doOnNext { p: ApiPage<DocInComingItem> -> cleanUnreadInComingPage(p) }
            .applyFlowableSchedulers(schedulers)
    }

    private fun cleanUnreadInComingPage(p: ApiPage<DocInComingItem>) {
        for (item in p.list) {
            item.documentTitle = item.documentTitle.replace("\n", "")
        }
    }

    /**
     * 未读
     */
    fun fetchInComingUndo(title: String, page: Int): Flowable<ApiPage<DocInComingItem>> {
        // Loads the page from docInComingUndertakeList and cleans its titles.
        return api.docInComingUndertakeList(title, page, 20).unwrapResult()
            .doOnNext { p: ApiPage<DocInComingItem> -> cleanUndoInComingPage(p) }
            .applyFlowableSchedulers(schedulers)
    }

    private fun cleanUndoInComingPage(p: ApiPage<DocInComingItem>) {
        for (item in p.list) {
            item.documentTitle = item.documentTitle.replace("\n", "")
        }
    }

    /**
     * 已办
     */
    fun fetchInComingCompleted(title: String, page: Int): Flowable<ApiPage<DocInComingItem>> {
        // Loads the page from docInComingClaimList and cleans its titles.
        return api.docInComingClaimList(title, page, 20).unwrapResult()
            .doOnNext { p: ApiPage<DocInComingItem> -> cleanCompletedInComingPage(p) }
            .applyFlowableSchedulers(schedulers)
    }

    private fun cleanCompletedInComingPage(p: ApiPage<DocInComingItem>) {
        for (item in p.list) {
            item.documentTitle = item.documentTitle.replace("\n", "")
        }
    }

    /**
     * 撤销签收
     *
     * @param status 文档的处理状态
     * @param id 文档ID
     * @return 返回一个Flowable对象，可以通过订阅来获取撤销签收操作的结果
     */
    fun cancelInComingItem(status: Int, id: String): Flowable<Boolean> {
        // 调用api的claimUndertake方法，传入由状态和ID构造的列表项，并获取撤销签收操作的结果
        // 将结果转换为布尔值结果，并应用Flowable的调度器
        return api.claimUndertake(
            DocInComingItem(
                status = status.toString(),
                id = id
            )
        ).toBooleanResult()
            .applyFlowableSchedulers(schedulers)
    }

    /**
     * 提交收文列表项状态
     *
     * @param status 文档的处理状态
     * @param id 文档ID
     */
    fun signInComingItem(status: Int, id: String): Flowable<Boolean> {
        // Builds a DocInComingItem that has only status and id set, and posts it to
        // claimReceiving. The Int status is sent as its decimal text, so 1 becomes "1".
        return api.claimReceiving(
            DocInComingItem(
                status = status.toString(),
                id = id
            )
        ).toBooleanResult()
            .applyFlowableSchedulers(schedulers)
    }

    /**
     * 获取收文详情
     *
     * @param id 详情ID
     * @param edit
     * @return Flowable<DocDetail> 文档接收明细
     */
    fun fetchInComingDetail(id: String, edit: Boolean = false): Flowable<DocDetail> {
        // The edit flag is passed to the api as the will parameter. The raw JsonObject is then
        // mapped into a DocDetail, so parsing happens on whatever thread the map runs on before
        // the schedulers are applied.
        return api.docInComingDetail(
            id,
            will = edit
        ).unwrapResult().map { json -> parseInComingDetail(json) }.applyFlowableSchedulers(schedulers)
    }

    /**
     * Keeps the unmodified JSON text in originalJsonData next to the typed object. This lets later
     * code read fields that DocDetail does not declare.
     */
    private fun parseInComingDetail(json: JsonObject): DocDetail {
        val detail = gson.fromJson(json.toString(), DocDetail::class.java)
        detail.originalJsonData = json.toString()
        // The incoming-detail parsers all finish with the same current-user marking.
        return markCurrentUserDetail(detail)
    }

    // 标记当前用户是否为执行人，并记录当前用户对应的承办信息
    private fun markCurrentUserDetail(detail: DocDetail): DocDetail {
        // Sets currentUserId so later checks on the detail compare against the signed-in user.
        detail.currentUserId = me.id
        // The user counts as an executor if the executor value contains their id. The user also
        // counts when no executor is set at all, so a detail with a null or empty executor is
        // treated as the current user's.
        detail.isMe = detail.executor?.contains(me.id) == true || detail.executor.isNullOrEmpty()
        // Picks the first undertaker entry whose user id matches. If the same user appears more
        // than once, the later entries are ignored.
        val undertaker = detail.undertakerList?.firstOrNull { it.user?.id == me.id }
        // Set only when a matching undertaker exists and its status is exactly the string "0". No
        // match, or any other status, gives false.
        detail.isInComingUnReceived = undertaker != null && undertaker.status == "0"
        // Falls back to an empty string, so callers never receive a null undertake id.
        detail.mReceiveUndertakeId = undertaker?.id ?: ""
        return detail
    }


    /**
     * 获取回退列表
     */
    fun fetchReturnList(title: String = "", page: Int): Flowable<ApiPage<DocItem>> {
        // Loads one page of returned outbound documents as DocItem, with title defaulting to
        // empty.
        return api.docReturnList(title, page, 20).unwrapResult()
            .doOnNext { p: ApiPage<DocItem> -> cleanReturnListPage(p) }
            .applyFlowableSchedulers(schedulers)
    }

    private fun cleanReturnListPage(p: ApiPage<DocItem>) {
        for (item in p.list) {
            item.documentTitle = item.documentTitle.replace("\n", "")
        }
    }

    /**
     * Sends the whole edited DocDetail to modifyReceiving and emits only whether the server
     * accepted it.
     */
    fun saveDocDetail(docDetail: DocDetail): Flowable<Boolean> {
        return api.modifyReceiving(docDetail).toBooleanResult()
            .applyFlowableSchedulers(schedulers)
    }

    /**
     *   待办
     */
    fun fetchTodoList(page: Int): Flowable<ApiPage<DocItem>> {
        // The to-do list takes no title filter. Only the page index goes to getTodoPage.
        return api.getTodoPage(page, 20).unwrapResult()
            .doOnNext { p: ApiPage<DocItem> -> cleanTodoListPage(p) }
            .applyFlowableSchedulers(schedulers)
    }

    private fun cleanTodoListPage(p: ApiPage<DocItem>) {
        for (item in p.list) {
            item.documentTitle = item.documentTitle.replace("\n", "")
        }
    }

    /**
     * 办结
     */
    fun fetchDoneList(title: String = "", page: Int): Flowable<ApiPage<DocItem>> {
        // Loads the finished-document page and cleans its titles like the other lists.
        return api.docDoneList(title, page, 20).unwrapResult()
            .doOnNext { p: ApiPage<DocItem> -> cleanDoneListPage(p) }
            .applyFlowableSchedulers(schedulers)
    }

    private fun cleanDoneListPage(p: ApiPage<DocItem>) {
        for (item in p.list) {
            item.documentTitle = item.documentTitle.replace("\n", "")
        }
    }

    /**
     * 已发列表
     */
    fun fetchFinishList(title: String = "", page: Int): Flowable<ApiPage<DocItem>> {
        // Loads the sent-document page through docFinishList with an optional title filter.
        return api.docFinishList(title, page, 20).unwrapResult()
            .doOnNext { p: ApiPage<DocItem> -> cleanFinishListPage(p) }
            .applyFlowableSchedulers(schedulers)
    }

    private fun cleanFinishListPage(p: ApiPage<DocItem>) {
        for (item in p.list) {
            item.documentTitle = item.documentTitle.replace("\n", "")
        }
    }

    /**
     * 拟制-代办列表
     */
    fun fetchNiZhiTodo(title: String = "", page: Int): Flowable<ApiPage<DocItem>> {
        // Loads the drafting to-do page through docNiZhiTodoList.
        return api.docNiZhiTodoList(title, page, 20).unwrapResult()
            .doOnNext { p: ApiPage<DocItem> -> cleanNiZhiTodoPage(p) }
            .applyFlowableSchedulers(schedulers)
    }

    private fun cleanNiZhiTodoPage(p: ApiPage<DocItem>) {
        for (item in p.list) {
            item.documentTitle = item.documentTitle.replace("\n", "")
        }
    }

    /**
     * 待实施
     */
    fun fetchUndoList(page: Int): Flowable<ApiPage<DocItem>> {
        // Like the to-do list, this loads the to-be-implemented page by page index only, with no
        // title filter.
        return api.getWillBeImplementedPage(page, 20).unwrapResult()
            .doOnNext { p: ApiPage<DocItem> -> cleanUndoListPage(p) }
            .applyFlowableSchedulers(schedulers)
    }

    private fun cleanUndoListPage(p: ApiPage<DocItem>) {
        for (item in p.list) {
            item.documentTitle = item.documentTitle.replace("\n", "")
        }
    }

    // 获取常用意见
    fun fetchDocOptions(type: Int): Flowable<List<DocOption>> {
        // The type value picks which set of common opinions the server returns. The list is
        // emitted unchanged.
        return api.getCommonOpinions(type).unwrapResult().applyFlowableSchedulers(schedulers)
    }

    fun fetchAssociatedOrgs(payload: ApprovalChain.DocAssociatedOrgReq): Flowable<List<DepartmentInformation>> {
        // Sends the associated-organization request as is and emits the department list from the
        // unwrapped result.
        return api.queryDepartmentOrg(payload).unwrapResult().applyFlowableSchedulers(schedulers)
    }

    // Remove common opinion
    fun deleteDocOption(data: DocOption): Flowable<Boolean> {
        // Removes the given opinion and emits the success flag.
        return api.removeCommonOpinion(data).toBooleanResult().applyFlowableSchedulers(schedulers)
    }


    // Get approval chains
    fun fetchApprovalChains(
        category: String,
        processDefinitionId: String
    ): Flowable<List<ApprovalChainGroupEntityVos>> {
        // Approval chains are selected by both category and process definition id.
        return api.getApprovalChain(category, processDefinitionId).unwrapResult().applyFlowableSchedulers(schedulers)
    }

    /**
     * 催办
     */
    fun removeDocument(id: String): Flowable<Boolean> {
        // Calls sendMessageNoClaim with the document id, which matches the urge (催办) comment above
        // it. The method name says remove, but no deletion endpoint is called here.
        return api.sendMessageNoClaim(id).toBooleanResult().applyFlowableSchedulers(schedulers)
    }

    /**
     * 获取未读数量
     */
    fun fetchUnRead(): Flowable<DocUnRead> {
        // Emits the unread statistics object exactly as the server returns it.
        return api.getDocUnReadStatistics().unwrapResult().applyFlowableSchedulers(schedulers)
    }

    /** 作废
     * @param disCard 作废
     */
    fun cancelDisCard(disCard: DisCardReq): Flowable<Boolean> {
        // Posts the request to disuseDispatch. The Boolean reports only whether the call
        // succeeded.
        return api.disuseDispatch(disCard).toBooleanResult().applyFlowableSchedulers(schedulers)
    }


    /** 恢复
     * @param disCard 恢复请求
     */
    fun submitDisCard(disCard: DisCardReq): Flowable<Boolean> {
        // Uses the same request type as cancelDisCard but calls recoverDispatch.
        return api.recoverDispatch(disCard).toBooleanResult().applyFlowableSchedulers(schedulers)
    }

    /**
     * 查询作废列表
     */
    fun fetchDisCardList(req: DocDisCardReq): Flowable<ApiPage<DocDispatchItem>> {
        // Sends the whole query object, so paging and filters come from the request, not from
        // fixed values.
        return api.getDisuseDispatchList(req).unwrapResult()
            .doOnNext { p: ApiPage<DocDispatchItem> -> cleanDisCardPage(p) }
            .applyFlowableSchedulers(schedulers)
    }

    private fun cleanDisCardPage(p: ApiPage<DocDispatchItem>) {
        for (item in p.list) {
            item.documentTitle = item.documentTitle.replace("\n", "")
        }
    }

    /**
     * 获取过往的发文编号
     */
    fun fetchIssuedNumbers(categoryType: String): Flowable<List<IssuedNumberOfDocument>> {
        // Returns the issued numbers recorded for one category type.
        return api.getIssuedNumbersByCategory(categoryType).unwrapResult().applyFlowableSchedulers(schedulers)
    }

    /**
     * 根据文档Id查询
     */
    fun fetchDocumentSignature(id: String): Flowable<DocumentSignature> {
        // Loads the signature flow detail for a document id.
        return api.getSignatureFlowDetail(id).unwrapResult().applyFlowableSchedulers(schedulers)
    }

    /** 保存发布的文档附件Id
     * @param hashMap 保存发布的文档附件Id
     */
    fun saveDocumentWithId(hashMap: HashMap<String, Any>): Flowable<Boolean> {
        // Each call sends a new random UUID along with the map, so two calls never share one, even
        // for the same map.
        val uuid = UUID.randomUUID().toString()
        return api.startOutboundProcess(uuid, hashMap).toBooleanResult().applyFlowableSchedulers(schedulers)
    }

    /**  保存
     * @param hashMap 对象
     */
    fun saveDocumentMap(hashMap: HashMap<String, Any>): Flowable<Boolean> {
        // Unlike saveDocumentWithId, no generated id is added here. The map goes to
        // startReceivingProcess unchanged.
        return api.startReceivingProcess(hashMap).toBooleanResult().applyFlowableSchedulers(schedulers)
    }

    /**  保存文件
     */
    fun uploadAttachment(attachment: Attachment): Flowable<String> {
        // Emits the string the server returns after saving the online-edited file.
        return api.saveOnlineEditingDocument(attachment).unwrapResult().applyFlowableSchedulers(schedulers)
    }

    /** 撤回
     */
    fun withdrawDocument(documentWithdraw: DocumentWithdraw): Flowable<Boolean> {
        // Forwards the withdrawal request and reports success as a Boolean.
        return api.withdrawDocument(documentWithdraw).toBooleanResult().applyFlowableSchedulers(schedulers)
    }

    /**  获取单位信息
     * @param ids
     */
    fun fetchDepartments(ids: List<String>): Flowable<List<Department>> {
        // Delegates directly to contactRepo. No scheduler transformer is applied in this method,
        // so threading is whatever observeOneOf provides.
        return contactRepo.observeOneOf(ids.toTypedArray())
    }

    /** 获取单位信息下的模板
     * @param deptId 单位ID
     * @param type 模板类型
     */
    fun fetchTemplates(deptId: String, type: String): Flowable<List<Template>> {
        // Templates are filtered by department id and template type on the server.
        return api.getSignatureTemplates(deptId, type).unwrapResult().applyFlowableSchedulers(schedulers)
    }

    /** 获取发文模板
     */
    fun fetchOutboundTemplates(): Flowable<List<Template>> {
        // Always asks for the "outbound" template type.
        return api.getTemplatesByType("outbound").unwrapResult().applyFlowableSchedulers(schedulers)
    }

    /** 提交签章信息
     */
    fun submitDocDetail(docDetail: DocDetail): Flowable<Boolean> {
        // Sends the DocDetail to modifyDispatch, not to the modifyReceiving endpoint used by
        // saveDocDetail.
        return api.modifyDispatch(docDetail).toBooleanResult().applyFlowableSchedulers(schedulers)
    }

    /** 获取签章信息详情
     */
    fun fetchInComingDetailById(id: String): Flowable<DocDetail> {
        // Follows the same parse-and-mark path as the other incoming details, using the
        // unregistered-receiving endpoint.
        return api.getUnregisteredReceivingDetail(id).unwrapResult().map { json -> parseInComingDetailById(json) }
            .applyFlowableSchedulers(schedulers)
    }

    /**
     * Same three steps as parseInComingDetail: parse, keep the raw JSON, mark the current user.
     */
    private fun parseInComingDetailById(json: JsonObject): DocDetail {
        val detail = gson.fromJson(json.toString(), DocDetail::class.java)
        detail.originalJsonData = json.toString()
        return markCurrentUserDetail(detail)
    }

    /** 查询
     * @param id 查询ID
     */
    fun fetchInComingDetailByTask(id: String): Flowable<DocDetail> {
        // Loads the undertaker view of an incoming document and marks the current user the same
        // way.
        return api.getUndertakerReceivingDetail(id).unwrapResult().map { json ->
            parseInComingDetailByTask(json)
        }.applyFlowableSchedulers(schedulers)
    }

    /**
     * Parses, keeps the raw JSON and applies markCurrentUserDetail.
     */
    private fun parseInComingDetailByTask(json: JsonObject): DocDetail {
        val detail = gson.fromJson(json.toString(), DocDetail::class.java)
        detail.originalJsonData = json.toString()
        return markCurrentUserDetail(detail)
    }

    /** 查询收文详情
     * @param id 查询ID
     */
    fun fetchInComingDetailByRecord(id: String): Flowable<DocDetail> {
        // Loads a historical incoming record and marks the current user the same way.
        return api.getReceivingHistoryDetail(id).unwrapResult().map { json ->
            parseInComingDetailByRecord(json)
        }.applyFlowableSchedulers(schedulers)
    }

    /**
     * Parses, keeps the raw JSON and applies markCurrentUserDetail.
     */
    private fun parseInComingDetailByRecord(json: JsonObject): DocDetail {
        val detail = gson.fromJson(json.toString(), DocDetail::class.java)
        detail.originalJsonData = json.toString()
        return markCurrentUserDetail(detail)
    }

    /**  发文-代办
     * @param id 查询
     */
    fun fetchTodoDetail(id: String, state: Boolean = false): Flowable<DocDetail> {
        // The state flag is passed to the api as will, the same way edit is passed for incoming
        // details.
        return api.getOutboundDetail(id, will = state).unwrapResult().map { json ->
            parseTodoDetail(json)
        }.applyFlowableSchedulers(schedulers)
    }

    /**
     * Uses a stricter rule than markCurrentUserDetail: a null or empty executor gives isMe false.
     * No undertaker fields are set either.
     */
    private fun parseTodoDetail(json: JsonObject): DocDetail {
        val detail = gson.fromJson(json.toString(), DocDetail::class.java)
        detail.originalJsonData = json.toString()
        detail.currentUserId = me.id
        detail.isMe = detail.executor?.contains(me.id) == true
        return detail
    }

    /**
     * Claims the task for the current user's first business value. Here the response is unwrapped
     * as its Boolean payload, while most other write calls use toBooleanResult.
     */
    fun submitTaskSignature(taskId: String, processInstanceId: String): Flowable<Boolean> {
        val assignee = me.getFirstBusinessA()
        return api.claimTask(DocInComingGeneral(taskId, processInstanceId, assignee)).unwrapResult()
            .applyFlowableSchedulers(schedulers)
    }


    /**   完成任务
     * @param id 文档ID
     * @param taskId 完成Task ID
     * @param processInstanceId 流程实例ID
     * @param processDefinitionId 完成Definition
     * @param flag 标记
     * @param comment 意见
     * @param commentType 意见类型
     * @param category 类型
     * @param commentLink 签名
     * @param date 时间
     */

    fun completeTask(
        id: String,
        taskId: String,
        processInstanceId: String,
        processDefinitionId: String,
        flag: FlowFlag = FlowFlag.OK,
        comment: String = "",
        commentType: String = "",
        category: String = "distribution",
        commentLink: String = "",
        date: Date? = null
    ): Flowable<Boolean> {
        // The returned list has three fixed slots: 0 holds a SignatureField or the string "-1", 1
        // holds the comment text, 2 holds the signature text.
        val payloads = buildCommentPayloads(comment, commentLink)
        // When slot 0 holds "-1", the safe cast gives null, so the request carries no signature
        // field.
        val signatureField = payloads[0] as? SignatureField
        // firstBusinessA of the current user is sent as assignee.
        val assignee = me.getFirstBusinessA()
        // Slot 1 is the normalized JsComment JSON when the comment parsed. If it did not parse, it
        // is the original comment text, and an empty comment gives "".
        val processedComment = payloads[1] as String
        // Slot 2 is the processed signature JSON, and it is sent as the commentLink.
        val processedSignature = payloads[2] as String
        // All values are sent in one DocCompletePayload. A null date means no retroactive time is
        // sent.
        return api.completeTask(
            DocCompletePayload(
                id = id,
                taskId = taskId,
                processInstanceId = processInstanceId,
                flag = flag,
                comment = processedComment,
                category = category,
                processDefinitionId = processDefinitionId,
                commentType = commentType,
                retroactiveTime = date,
                assignee = assignee,
                mySignatureFlowField = signatureField,
                commentLink = processedSignature
            )
        ).toBooleanResult().applyFlowableSchedulers(schedulers)
    }

    /**
     * Parses the comment first and the signature second into the same entry variable. As a result
     * the signature field comes from the signature JSON when that parses, and otherwise from the
     * comment JSON.
     */
    private fun buildCommentPayloads(comment: String, signature: String): List<Any> {
        // If neither string parses, entry stays null, and slot 0 becomes "-1".
        var entry: JsParserOriginal? = null
        val comment = if (comment.isNotEmpty()) {
            // A parse exception leaves entry unchanged and falls back to the raw string. Malformed
            // JSON therefore passes through as plain text.
            try {
                entry = gson.fromJson(comment, JsParserOriginal::class.java)
                toCommentJson(entry)
            } catch (e: Exception) {
                comment
            }
        } else {
            ""
        }

        // Example: with comment "" and signature valid JSON, slot 1 is "" and slot 2 is the
        // rebuilt JsComment JSON.
        val json = if (signature.isNotEmpty()) {
            try {
                entry = gson.fromJson(signature, JsParserOriginal::class.java)
                toCommentJson(entry)
            } catch (e: Exception) {
                signature
            }
        } else {
            ""
        }
        val outs = ArrayList<Any>()
        // Built from whichever entry parsed last, after both strings have been processed.
        val record = toSignatureField(entry)
        // The "-1" string fills the slot so that index 0 always exists for the caller's cast.
        outs.add(0, record ?: "-1")
        outs.add(1, comment)
        outs.add(2, json)
        return outs
    }

    /**
     * Missing numeric fields become 0f, missing text becomes "", and a missing isOnlySignName flag
     * becomes false, so the serialized JsComment always has every field. A null entry gives "".
     */
    private fun toCommentJson(entry: JsParserOriginal?): String {
        return if (entry != null) gson.toJson(
            JsComment(
                entry.content ?: "",
                entry.x ?: 0f,
                entry.y ?: 0f,
                entry.width ?: 0f,
                entry.height ?: 0f,
                entry.scaleX ?: 0f,
                entry.scaleY ?: 0f,
                entry.link ?: "",
                entry.isOnlySignName ?: false
            )
        ) else ""
    }

    /**
     * Returns null when there is no entry, when the flow id is missing or "-1", or when
     * hasSignature is false. A field is built only when all three checks pass.
     */
    private fun toSignatureField(entry: JsParserOriginal?): SignatureField? {
        if (entry == null) return null
        // An empty signatureFlowId, or one equal to the "-1" sentinel, means there is no
        // signature. The early return skips building a field in that case.
        val id = if (!entry.signatureFlowId.isNullOrEmpty() && entry.signatureFlowId != "-1") entry.signatureFlowId else return null
        // Missing coordinates and scales become 0f, and a missing type becomes -1, so the
        // SignatureField is always fully filled in.
        return if (entry.hasSignature) {
            SignatureField(
                signatureFlowId = id ?: "",
                name = entry.name ?: "",
                x = entry.x ?: 0f,
                y = entry.y ?: 0f,
                width = entry.width ?: 0f,
                height = entry.height ?: 0f,
                scaleX = entry.scaleX ?: 0f,
                scaleY = entry.scaleY ?: 0f,
                type = entry.type ?: -1
            )
        } else {
            null
        }
    }

    /**  已办
     */
    fun fetchDoneDetail(id: String): Flowable<DocDetail> {
        // Loads the outbound history detail and tags it with the current user.
        return api.getOutboundHistoryDetail(id).unwrapResult().map { json -> parseDoneDetail(json) }
            .applyFlowableSchedulers(schedulers)
    }

    /**
     * Uses the same strict executor rule as parseTodoDetail: an empty executor means the detail is
     * not the current user's.
     */
    private fun parseDoneDetail(json: JsonObject): DocDetail {
        val detail = gson.fromJson(json.toString(), DocDetail::class.java)
        detail.originalJsonData = json.toString()
        detail.currentUserId = me.id
        detail.isMe = detail.executor?.contains(me.id) == true
        return detail
    }

    /**  发文-签发
     */
    fun fetchOutboundDetail(id: String): Flowable<DocDetail> {
        // Loads the dispatch detail. This parse path does not set any current-user fields.
        return api.getDispatchDetail(id).unwrapResult().map { json -> parseOutboundDetail(json) }
            .applyFlowableSchedulers(schedulers)
    }

    /**
     * Reads the "outbound" member of the raw JSON before the whole object is parsed.
     */
    private fun parseOutboundDetail(json: JsonObject): DocDetail {
        val outBound = json.get("outbound")
        val detail = gson.fromJson(json.toString(), DocDetail::class.java)
        // The raw JSON is stored on outboundVo and not on the detail itself. If outboundVo is
        // null, the assignment is skipped.
        detail.outboundVo?.originalJsonData = outBound.toString()
        return detail
    }

    /** 发文-待发
     */
    fun fetchDispatchList(title: String = "", status: String, page: Int): Flowable<ApiPage<DocDispatchItem>> {
        // Passes status, page, size and title to the api in that order, which differs from the
        // order of this method's own parameters.
        return api.dispatchList(status, page, 20, title).unwrapResult()
            .doOnNext { p: ApiPage<DocDispatchItem> -> cleanDispatchPage(p) }
            .applyFlowableSchedulers(schedulers)
    }

    /**
     * Cleans dispatch item titles in place, the same way as the other lists.
     */
    private fun cleanDispatchPage(p: ApiPage<DocDispatchItem>) {
        for (item in p.list) {
            item.documentTitle = item.documentTitle.replace("\n", "")
        }
    }

    /**  发文 作废 回复 刪除
     * @param id 文档ID
     * @param depId 单位ID
     */
    fun fetchDispatchLogs(id: String, depId: String): Flowable<List<DispatchLog>> {
        // Returns the dispatch log entries for one document within one department.
        return api.getDispatchLogs(id, depId).unwrapResult().applyFlowableSchedulers(schedulers)
    }

    /**
     * @param documentId 文档ID
     * @param reason 撤回原因
     */
    fun withdrawAllDocuments(documentId: String, reason: String): Flowable<Boolean> {
        // The withdrawal reason goes into the reason field of DocumentAllWithdraw.
        return api.deleteDispatchObject(DocumentAllWithdraw(reason = reason, id = documentId)).toBooleanResult()
            .applyFlowableSchedulers(schedulers)
    }

}
