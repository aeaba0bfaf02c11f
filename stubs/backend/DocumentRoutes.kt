// The official-document endpoints (alamo-document/...) of the backend replacement (see Backend.kt): incoming and drafted documents with their approval chains, dispatch, common opinions, issue numbers.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Documents come from the seed's "document" section. A document runs along its chain of nodes,
 * one at a time: the users of the current node have it to do; agreeing moves it on, returning
 * moves it back (from the first node, back to its drafter), and the last agreement ends it. An
 * incoming document that is not registered yet waits for a member of its receiving organisation
 * to sign for it, then to register it (which starts its chain). A finished drafted document goes
 * to dispatch, where it may be discarded, recovered, sent to departments and withdrawn from them.
 */
object DocumentRoutes : Backend.Module {
  private val time = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

  class Node(var activityId: String = "", var taskName: String = "", var assignees: MutableList<String> = mutableListOf(), var parallel: Boolean = false)

  class Step(var taskName: String = "", var executor: String = "", var comment: String = "", var flag: String = "ok", var endTime: String = "", var commentLink: String = "")

  class Undertaker(var id: String = "", var userId: String = "", var status: String = "0")

  class Doc(
    var id: String = "",
    /** "receiving" or "outbound". */
    var kind: String = "",
    var categoryType: String = "",
    var documentTitle: String = "",
    var documentTypeName: String = "",
    var original: String = "",
    var documentReceivedAgency: String = "",
    var documentReceivedTime: String = "",
    var createTime: String = "",
    var createUser: String = "",
    var urgency: Int = 0,
    var sendOrg: String = "",
    var sendUserName: String = "",
    var sendUserPhone: String = "",
    /** An incoming document: registered once its chain starts; until then its organisation signs for it. */
    var registered: Boolean = true,
    var receivingOrgan: String = "",
    var signedBy: String = "",
    var chain: MutableList<Node> = mutableListOf(),
    var node: Int = 0,
    /** Who took the current node's task for themselves (claim-task). */
    var claimant: String = "",
    /** Returned to its drafter from the first node. */
    var returned: Boolean = false,
    var returnReason: String = "",
    var history: MutableList<Step> = mutableListOf(),
    var undertakers: MutableList<Undertaker> = mutableListOf(),
    /** A circulated document whose readers each sign for it (claim-task) on opening it. */
    var signFor: Boolean = false,
    /** Users who hold the current task on behalf of its assignees. */
    var deputies: MutableList<String> = mutableListOf(),
    var fields: JsonObject = JsonObject(),
  ) {
    val finished get() = registered && !returned && node >= chain.size
    val taskId get() = "$id-t$node"
    val processInstanceId get() = "pi-$id"
    fun current(): List<String> = when {
      !registered || returned || finished -> emptyList()
      claimant.isNotEmpty() -> listOf(claimant)
      else -> chain[node].assignees
    }
    fun handled(user: String) = history.any { it.executor == user } || createUser == user
  }

  class Dispatch(
    var id: String = "",
    var documentId: String = "",
    var documentTitle: String = "",
    var documentTypeName: String = "",
    var urgency: Int = 0,
    var updateTime: String = "",
    /** 0 to be written, 1 written, 2 sent to its departments. */
    var status: Int = 0,
    var disuse: Int = 0,
    var disuseComment: String = "",
    var objects: MutableList<JsonObject> = mutableListOf(),
    var logs: MutableList<JsonObject> = mutableListOf(),
  )

  class Opinion(var id: String = "", var opinion: String = "", var type: Int = 0, var userId: String = "", var createTime: String = "")

  /** The state of the current store (tests read it). */
  lateinit var docs: MutableList<Doc>
    private set
  lateinit var dispatches: MutableList<Dispatch>
    private set
  lateinit var opinions: MutableList<Opinion>
    private set

  override fun install(store: Store, router: Router) {
    val section = store.seed.getAsJsonObject("document") ?: JsonObject()
    val docs = list(section, "documents", Doc::class.java).also { this.docs = it }
    val dispatches = list(section, "dispatches", Dispatch::class.java).also { this.dispatches = it }
    val opinions = list(section, "opinions", Opinion::class.java).also { this.opinions = it }
    var seq = 1000

    fun now() = LocalDateTime.now().format(time)
    fun name(id: String) = store.user(id)?.realName.orEmpty()
    fun orgsOf(user: Store.User) = user.positions.mapNotNull { store.dept(it.dept) }.map { store.orgOf(it).id }.toSet()
    fun doc(id: String) = docs.firstOrNull { it.id == id } ?: fail("公文不存在")
    fun todo(kind: String, user: Store.User) = docs.filter { it.kind == kind && user.id in it.current() }
    fun done(kind: String, user: Store.User) = docs.filter { it.kind == kind && it.registered && !it.finished && user.id !in it.current() && it.history.any { h -> h.executor == user.id } }
    fun ended(kind: String, user: Store.User) = docs.filter { it.kind == kind && it.finished && it.handled(user.id) }
    fun returnedTo(kind: String, user: Store.User) = docs.filter { it.kind == kind && it.returned && it.createUser == user.id }
    fun unclaimed(user: Store.User) = docs.filter { it.kind == "receiving" && !it.registered && it.receivingOrgan in orgsOf(user) }
    fun undertaking(user: Store.User) = docs.filter { d -> d.undertakers.any { it.userId == user.id && it.status == "0" } }

    fun statusCn(d: Doc) = when {
      !d.registered -> if (d.signedBy.isEmpty()) "待签收" else "待登记"
      d.returned -> "已退回"
      d.finished -> "已办结"
      else -> d.chain[d.node].taskName
    }

    fun item(d: Doc): Map<String, Any?> = linkedMapOf(
      "id" to d.id, "categoryType" to d.categoryType, "documentTitle" to d.documentTitle,
      "documentTypeName" to d.documentTypeName, "original" to d.original,
      "documentReceivedAgency" to d.documentReceivedAgency, "documentReceivedTime" to d.documentReceivedTime,
      "createTime" to d.createTime, "createUser" to d.createUser, "createUserName" to name(d.createUser),
      "urgency" to d.urgency, "statusCn" to statusCn(d), "status" to if (d.finished) "2" else "0",
      "executor" to d.current().joinToString(","), "executorName" to d.current().joinToString("、") { name(it) },
      "executors" to d.current().mapNotNull { store.user(it)?.let { u -> store.userJson(u) } },
      "claim" to if (d.registered || d.signedBy.isNotEmpty()) 1 else 0,
      "receivingOrgan" to d.receivingOrgan, "receivingOrganName" to store.dept(d.receivingOrgan)?.name.orEmpty(),
    )

    fun assigner(d: Doc, i: Int, uid: String) = linkedMapOf(
      "userId" to uid, "userName" to name(uid), "activityId" to d.chain[i].activityId,
      "status" to when {
        d.finished || i < d.node -> "2"
        i == d.node && !d.returned -> "1"
        else -> "0"
      },
    )

    fun chainJson(d: Doc) = d.chain.mapIndexed { i, n ->
      val state = when { d.finished || i < d.node -> "2"; i == d.node -> "1"; else -> "0" }
      linkedMapOf(
        "state" to state, "nodeType" to n.taskName, "categoryType" to d.categoryType,
        "approvalChainTasks" to listOf(linkedMapOf(
          "activityId" to n.activityId, "taskName" to n.taskName, "state" to state, "nodeType" to n.activityId, "hide" to "false", "parallel" to n.parallel,
          // The task's order within its node (a node has one task).
          "sort" to "0", "assigneeList" to n.assignees.map { assigner(d, i, it) },
        )),
      )
    }

    // The last handler may take a document back while the next node has not acted on it.
    fun withdrawable(d: Doc, user: Store.User): Map<String, Any?>? {
      val last = d.history.lastOrNull() ?: return null
      if (last.executor != user.id || last.flag != "ok" || d.returned || d.claimant.isNotEmpty() || d.node == 0 && !d.finished) return null
      if (d.finished) return null
      return linkedMapOf(
        "id" to d.id, "processInstanceId" to d.processInstanceId, "processDefinitionId" to "pd-${d.categoryType}",
        "srcActivityId" to d.chain[d.node].activityId, "targetActivityId" to d.chain[d.node - 1].activityId,
        "srcTaskUser" to user.id, "targetTaskUser" to user.id, "taskUsers" to d.current(),
      )
    }

    fun detail(d: Doc, user: Store.User): JsonObject {
      val out = Router.gson.toJsonTree(item(d)).asJsonObject
      d.fields.entrySet().forEach { (k, v) -> out.add(k, v) }
      out.addProperty("taskId", d.taskId)
      out.addProperty("processInstanceId", d.processInstanceId)
      out.addProperty("processDefinitionId", "pd-${d.categoryType}")
      out.addProperty("taskDefinitionKey", when {
        !d.registered -> if (d.signedBy.isEmpty()) "unclaim" else "claim"
        d.returned -> "draft"
        d.finished -> "end"
        else -> d.chain[d.node].activityId
      })
      out.addProperty("sendOrg", d.sendOrg)
      out.addProperty("sendUserName", d.sendUserName)
      out.addProperty("sendUserPhone", d.sendUserPhone)
      out.addProperty("remark", d.returnReason)
      // 1 while the user has it to do; its nodes sign with a written opinion, and may return.
      out.addProperty("state", if (user.id in d.current()) 1 else 0)
      out.addProperty("signFor", d.signFor && d.claimant.isEmpty())
      // A document's own flow config (e.g. signing on paper) stands over the default.
      out.add("flowConfig", d.fields.get("flowConfig") ?: Router.gson.toJsonTree(mapOf("opinionSign" to 0, "isReturn" to 1)))
      out.add("approvalChainGroups", Router.gson.toJsonTree(chainJson(d)))
      out.add("historyOfExecutions", Router.gson.toJsonTree(d.history.map {
        linkedMapOf("taskName" to it.taskName, "executor" to name(it.executor), "comment" to it.comment,
          "endTime" to it.endTime, "status" to "2", "statusCn" to if (it.flag == "no") "退回" else "完成",
          "commentType" to if (it.flag == "no") "fail" else "ok")
      }))
      out.add("receivingUndertakers", Router.gson.toJsonTree(d.undertakers.map {
        linkedMapOf("id" to it.id, "status" to it.status, "user" to store.user(it.userId)?.let { u -> store.userJson(u) })
      }))
      withdrawable(d, user)?.let { out.add("documentWithdraw", Router.gson.toJsonTree(it)) }
      return out
    }

    fun visible(d: Doc, user: Store.User) {
      val sees = d.handled(user.id) || user.id in d.current() || user.id in d.deputies ||
        d.chain.any { user.id in it.assignees } || d.undertakers.any { it.userId == user.id } ||
        (!d.registered && d.receivingOrgan in orgsOf(user))
      if (!sees) throw ApiError(200, Envelope.fail(403, "您无权查看该公文"))
    }

    fun pageOf(call: Call, found: List<Doc>): Map<String, Any> {
      val title = call.param("title")
      return call.page(found.filter { title.isEmpty() || it.documentTitle.contains(title) }.sortedByDescending { it.createTime }.map { item(it) })
    }

    // Home: the counts of the three entries, and the to-do lists.
    router.get("alamo-document/statistical/document") { call ->
      val user = call.user
      linkedMapOf("receiving" to todo("receiving", user).size,
        "outbound" to todo("outbound", user).size, "dispatch" to unclaimed(user).size)
    }
    router.get("alamo-document/polymerization/v1/todo") { call ->
      val user = call.user
      pageOf(call, docs.filter { user.id in it.current() })
    }
    router.get("alamo-document/polymerization/v1/will-be-implemented") { call ->
      val user = call.user
      pageOf(call, docs.filter { user.id in it.deputies && it.current().isNotEmpty() })
    }

    // Incoming lists.
    router.get("alamo-document/receiving/receiving-list") { call ->
      val user = call.user
      pageOf(call, when (call.param("status")) { "1" -> done("receiving", user); "2" -> ended("receiving", user); else -> todo("receiving", user) })
    }
    router.get("alamo-document/receiving/return-list") { call -> pageOf(call, returnedTo("receiving", call.user)) }
    router.get("alamo-document/receiving/v2/receiving-page") { call -> pageOf(call, unclaimed(call.user)) }
    router.get("alamo-document/receiving/v1/unclaimed-page") { call -> pageOf(call, unclaimed(call.user)) }
    // Tasks of several people that one of them may take.
    router.get("alamo-document/receiving/v1/claim-page") { call ->
      val user = call.user
      pageOf(call, todo("receiving", user).filter { it.claimant.isEmpty() && it.chain[it.node].assignees.size > 1 })
    }
    router.get("alamo-document/receiving/v2/undertake") { call -> pageOf(call, undertaking(call.user)) }

    // Incoming details.
    listOf("receiving/v1/detail", "receiving/v1/detail/undertaker", "receiving/v2/detail/unregistered", "receiving/v1/history-detail").forEach { path ->
      router.get("alamo-document/$path") { call ->
        val user = call.user
        val d = doc(call.param("id"))
        visible(d, user)
        detail(d, user)
      }
    }

    // Sign for an unregistered incoming document on behalf of its organisation.
    router.post("alamo-document/receiving/v1/claim") { call ->
      val user = call.user
      val d = doc(call.jsonString("id"))
      if (d.registered || d.receivingOrgan !in orgsOf(user)) fail("该公文不在您单位的待签收列表中")
      if (d.signedBy.isNotEmpty()) fail("该公文已由${name(d.signedBy)}签收")
      d.signedBy = user.id
      null
    }

    // Take up the undertaking given to the user (id is the undertaker record's id).
    router.post("alamo-document/receiving/v1/undertake/claim") { call ->
      val user = call.user
      val id = call.jsonString("id")
      val u = docs.flatMap { it.undertakers }.firstOrNull { it.id == id && it.userId == user.id } ?: fail("承办任务不存在")
      if (u.status != "0") fail("该承办任务已领取")
      u.status = "1"
      null
    }

    // A returned incoming document, sent back with its reason.
    router.post("alamo-document/receiving/v1/modify") { call ->
      val user = call.user
      val d = doc(call.jsonString("id"))
      if (call.jsonString("status") == "-1") {
        if (d.registered || d.signedBy != user.id) fail("只有签收人可以退回该公文")
        d.returnReason = call.jsonString("comment")
        d.returned = true
        d.registered = true
      }
      null
    }

    // Register an incoming document (or a new one) and start its chain.
    router.post("alamo-document/receiving/v1/start-process") { call -> startProcess(call, docs, "receiving", ++seq) }
    router.post("alamo-document/process/outbound/v1/start-process") { call -> startProcess(call, docs, "outbound", ++seq) }

    // Drafted lists and details.
    router.get("alamo-document/process/outbound/outbound-list") { call ->
      val user = call.user
      pageOf(call, when (call.param("status")) { "1" -> done("outbound", user); "2" -> ended("outbound", user); else -> todo("outbound", user) })
    }
    router.get("alamo-document/process/outbound/return-list") { call -> pageOf(call, returnedTo("outbound", call.user)) }
    listOf("process/outbound/v1/detail", "process/outbound/v1/history-detail").forEach { path ->
      router.get("alamo-document/$path") { call ->
        val user = call.user
        val d = doc(call.param("id"))
        visible(d, user)
        detail(d, user)
      }
    }

    // The chain of a category's process, for a new registration.
    router.get("alamo-document/general/v2/approval-chain") { call ->
      call.user
      val nodes = section.getAsJsonObject("processes")?.getAsJsonArray(call.param("category"))
        ?.map { Router.gson.fromJson(it, Node::class.java) } ?: emptyList()
      val d = Doc(chain = nodes.toMutableList(), node = 0, registered = true, categoryType = call.param("category"))
      chainJson(d).map { g -> g.also { it["state"] = "0" } }
    }

    // The departments of the organisations asked for (orgIdList), for picking a node's people.
    router.post("blade-system/v2/dept/query_org") { call ->
      call.user
      (call.json.getAsJsonArray("orgIdList") ?: JsonArray()).mapNotNull { store.dept(it.str()) }
        .flatMap { org -> store.subtree(org).filter { it != org && store.orgOf(it) == org } }
        .distinctBy { it.id }.map { d -> if (d.type == 1L) store.deptInfoJson(d) + ("organizationId" to d.id) else store.deptInfoJson(d) } // as alamo-meeting/meeting/depts
    }

    // Approve (ok) or return (no) the current task.
    router.post("alamo-document/general/v1/complete-task") { call ->
      val user = call.user
      val d = doc(call.jsonString("id"))
      if (user.id !in d.current()) fail("该公文已由他人办理或您不是当前办理人")
      if (call.jsonString("taskId") != d.taskId) fail("任务已变更，请刷新后重试")
      val step = Step(d.chain[d.node].taskName, user.id, call.jsonString("comment"), call.jsonString("flag").ifEmpty { "ok" }, now(), call.jsonString("commentLink"))
      d.history += step
      d.claimant = ""
      if (step.flag == "no") {
        if (d.node == 0) { d.returned = true; d.returnReason = step.comment } else d.node--
      } else {
        d.node++
        if (d.finished && d.kind == "outbound") {
          dispatches += Dispatch("dp-${d.id}", d.id, d.documentTitle, d.documentTypeName, d.urgency, now())
        }
      }
      null
    }

    // Take a task of several people for oneself.
    router.post("alamo-document/general/v1/claim-task") { call ->
      val user = call.user
      val d = docs.firstOrNull { it.taskId == call.jsonString("taskId") } ?: fail("任务不存在或已办理")
      if (user.id !in d.chain[d.node].assignees) fail("您不是该任务的办理人")
      if (d.claimant.isNotEmpty() && d.claimant != user.id) fail("该任务已被${name(d.claimant)}签收")
      d.claimant = user.id
      true
    }

    // Change the people of the nodes still to come.
    router.post("alamo-document/general/v1/modify-task-executor") { call ->
      val user = call.user
      val d = docs.firstOrNull { it.taskId == call.param("taskId") } ?: fail("任务不存在或已办理")
      if (user.id !in d.current()) fail("只有当前办理人可以修改办理人员")
      val groups = com.google.gson.JsonParser.parseString(call.body).asJsonArray
      groups.flatMap { it.asJsonObject.getAsJsonArray("approvalChainTasks") ?: JsonArray() }.forEach { t ->
        val task = t.asJsonObject
        val i = d.chain.indexOfFirst { it.activityId == task.get("activityId").str() }
        if (i > d.node) d.chain[i].assignees = task.getAsJsonArray("assigneeList").map { it.asJsonObject.get("userId").str() }.toMutableList()
      }
      null
    }

    // The last handler takes the document back.
    router.post("alamo-document/general/v1/document-withdraw") { call ->
      val user = call.user
      val d = doc(call.jsonString("id"))
      withdrawable(d, user) ?: fail("下一环节已处理，无法撤回")
      d.history += Step(d.chain[d.node - 1].taskName, user.id, "", "withdraw", now())
      d.node--
      null
    }

    // Dispatch.
    fun dispatch(id: String) = dispatches.firstOrNull { it.id == id } ?: fail("发文不存在")
    // A log keeps its department and its user's id; it is shown with the user.
    fun logsOf(p: Dispatch, deptId: String) = p.logs.filter { deptId.isEmpty() || it.get("deptId").str() == deptId }.map { l ->
      linkedMapOf("type" to l.get("type").str(), "data" to l.get("data").str(), "timeStamp" to l.get("timeStamp").str(),
        "contactUser" to store.user(l.get("userId").str())?.let { store.userJson(it) })
    }
    fun log(p: Dispatch, deptId: String, type: String, data: String, user: Store.User) {
      p.logs += Router.gson.toJsonTree(linkedMapOf("deptId" to deptId, "type" to type, "data" to data, "timeStamp" to now(), "userId" to user.id)).asJsonObject
    }
    fun dispatchItem(p: Dispatch) = linkedMapOf("id" to p.id, "documentTitle" to p.documentTitle, "updateTime" to p.updateTime,
      "documentTypeName" to p.documentTypeName, "urgency" to p.urgency, "disuse" to p.disuse, "status" to p.status)
    router.get("alamo-document/dispatch/v1/list") { call ->
      call.user
      val title = call.param("title")
      call.page(dispatches.filter { it.disuse == 0 && it.status.toString() == call.param("status").ifEmpty { "0" } && (title.isEmpty() || it.documentTitle.contains(title)) }
        .sortedByDescending { it.updateTime }.map { dispatchItem(it) })
    }
    router.post("alamo-document/dispatch/v2/disuse/list") { call ->
      call.user
      call.page(dispatches.filter { it.disuse == 1 }.map { dispatchItem(it) })
    }
    router.get("alamo-document/dispatch/v1/detail") { call ->
      val user = call.user
      val p = dispatch(call.param("id"))
      val d = doc(p.documentId)
      val out = detail(d, user)
      // A pending one carries its drafted document, to be written.
      if (p.status == 0) out.add("outbound", detail(d, user))
      out.addProperty("id", p.id)
      out.addProperty("disuse", p.disuse)
      out.addProperty("disuseComment", p.disuseComment)
      out.addProperty("status", p.status.toString())
      out.add("dispatchObjects", Router.gson.toJsonTree(p.objects.map { o ->
        o.deepCopy().apply { add("dispatchLogList", Router.gson.toJsonTree(logsOf(p, o.get("deptId").str()))) }
      }))
      out
    }
    router.post("alamo-document/dispatch/disuse") { call ->
      call.user
      val p = dispatch(call.jsonString("id"))
      if (p.disuse == 1) fail("该公文已作废")
      p.disuseComment = call.jsonString("disuseComment").ifEmpty { fail("请填写作废原因") }
      p.disuse = 1
      null
    }
    router.post("alamo-document/dispatch/recover") { call ->
      call.user
      val p = dispatch(call.jsonString("id"))
      if (p.disuse == 0) fail("该公文未作废")
      p.disuse = 0
      p.disuseComment = ""
      null
    }
    // A pending document becomes written with its issue number; a written one is sent to the
    // departments of dispatchObjects (status "2" only keeps them for later).
    router.post("alamo-document/dispatch/v1/modify") { call ->
      val user = call.user
      val id = call.jsonString("id")
      val p = dispatches.firstOrNull { it.id == id || it.documentId == id } ?: fail("发文不存在")
      if (p.disuse == 1) fail("该公文已作废，不能分发")
      val d = doc(p.documentId)
      if (p.status == 0) {
        val number = call.jsonString("issuedNumberOfDocument").ifEmpty { fail("请填写发文顺序号") }
        listOf("issuedNumberOfDocument", "issuedNumberOfType", "issuedNumberOfTypeName", "documentType", "urgency").forEach { k ->
          call.json.get(k)?.let { d.fields.add(k, it) }
        }
        d.original = call.jsonString("issuedNumberOfTypeName") + number
        p.status = 1
      } else {
        val objects = call.json.getAsJsonArray("dispatchObjects")?.map { it.asJsonObject } ?: emptyList()
        if (objects.isEmpty()) fail("请选择分发单位")
        val send = call.jsonString("status").isEmpty()
        objects.forEach { o ->
          val deptId = o.get("deptId").str()
          if (p.objects.none { it.get("deptId").str() == deptId }) {
            p.objects += JsonObject().apply {
              addProperty("deptId", deptId); addProperty("deptName", store.dept(deptId)?.name ?: o.get("deptName").str())
              addProperty("status", 0); addProperty("claim", 0); addProperty("comment", "")
            }
            if (send) log(p, deptId, "send", "", user)
          }
        }
        if (send) p.status = 2
      }
      p.updateTime = now()
      null
    }
    // Withdraws the dispatch from every department that has not registered it yet (status 0).
    router.post("alamo-document/dispatch/v2/delete-dispatch-object") { call ->
      val user = call.user
      val p = dispatch(call.jsonString("id"))
      val reason = call.jsonString("reason").trim().ifEmpty { fail("请填写撤回原因") }
      val open = p.objects.filter { it.get("status").str() == "0" }
      if (open.isEmpty()) fail("各单位均已登记，无法撤回")
      open.forEach { it.addProperty("status", 2); log(p, it.get("deptId").str(), "withdraw", reason, user) }
      p.updateTime = now()
      null
    }
    router.get("alamo-document/dispatch/v1/dispatch-logs") { call ->
      call.user
      logsOf(dispatch(call.param("id")), call.param("topDeptId"))
    }
    router.get("alamo-document/dispatch/v1/send-message-no-claim") { call ->
      call.user
      dispatch(call.param("dispatchId"))
      null
    }

    // Issue numbers of a category.
    router.get("alamo-document/issued-number/v1/list-by-category") { call ->
      call.user
      section.getAsJsonObject("issuedNumbers")?.getAsJsonArray(call.param("category")) ?: JsonArray()
    }

    // Templates of the signature flows.
    router.get("alamo-document/document-signature-flow/templates-by-type") { call ->
      call.user
      templates(section).filter { it.asJsonObject.get("category").str().startsWith(call.param("type")) }
    }
    // The templates of a type that an organisation (deptId) may use.
    router.get("alamo-document/document-signature-flow/select-signature-template") { call ->
      call.user
      templates(section).filter { t ->
        t.asJsonObject.get("category").str().startsWith(call.param("type")) &&
          (t.asJsonObject.getAsJsonArray("documentSignatureFlowDeptList") ?: JsonArray()).any { it.asJsonObject.get("deptId").str() == call.param("deptId") }
      }
    }
    router.get("alamo-document/document-signature-flow/detail") { call ->
      call.user
      templates(section).firstOrNull { it.asJsonObject.get("id").str() == call.param("id") } ?: fail("模板不存在")
    }

    // The online-edited body, stored as the document's new text body; answers its link.
    router.post("alamo-document/process/outbound/v1/save-online-editing-document") { call ->
      call.user
      val link = call.jsonString("link").ifEmpty { fail("文件不能为空") }
      docs.firstOrNull { d -> d.fields.get("textBody")?.asJsonObject?.get("id").str() == call.jsonString("id") }
        ?.fields?.add("textBody", call.json)
      link
    }

    // Common opinions, per user and type.
    router.get("alamo-document/common-opinions/list") { call ->
      val user = call.user
      opinions.filter { it.userId == user.id && it.type.toString() == call.param("type").ifEmpty { "0" } }.sortedBy { it.createTime }
    }
    router.post("alamo-document/common-opinions/save") { call ->
      val user = call.user
      val text = call.jsonString("opinion").trim().ifEmpty { fail("意见不能为空") }
      if (opinions.any { it.userId == user.id && it.opinion == text }) fail("该常用意见已存在")
      opinions += Opinion("op${++seq}", text, call.jsonString("type").toIntOrNull()?.takeIf { it >= 0 } ?: 0, user.id, now())
      null
    }
    router.post("alamo-document/common-opinions/update") { call ->
      val user = call.user
      val o = opinions.firstOrNull { it.id == call.jsonString("id") && it.userId == user.id } ?: fail("意见不存在")
      o.opinion = call.jsonString("opinion").trim().ifEmpty { fail("意见不能为空") }
      null
    }
    router.post("alamo-document/common-opinions/remove") { call ->
      val user = call.user
      if (!opinions.removeIf { it.id == call.jsonString("id") && it.userId == user.id }) fail("意见不存在")
      null
    }
  }

  /** Registers an incoming document (its id given) or starts a new one, with the chain the user set. */
  private fun startProcess(call: Call, docs: MutableList<Doc>, kind: String, seq: Int): Any? {
    val user = call.user
    val body = call.json
    val chain = (body.getAsJsonArray("approvalChainGroups") ?: JsonArray()).flatMap { g ->
      (g.asJsonObject.getAsJsonArray("approvalChainTasks") ?: JsonArray()).map { t ->
        val task = t.asJsonObject
        Node(task.get("activityId").str(), task.get("taskName").str(),
          (task.getAsJsonArray("assigneeList") ?: JsonArray()).map { it.asJsonObject.get("userId").str() }.toMutableList())
      }
    }.filter { it.assignees.isNotEmpty() }.toMutableList()
    if (chain.isEmpty()) fail("请设置办理流程")
    val id = body.get("id").str()
    val d = if (id.isNotEmpty()) {
      docs.firstOrNull { it.id == id }?.also { if (it.registered) fail("该公文已登记"); if (it.signedBy != user.id) fail("请先签收该公文") }
        ?: fail("公文不存在")
    } else Doc(id = "${kind.take(1)}$seq", kind = kind, createUser = user.id).also { docs += it }
    d.documentTitle = body.get("documentTitle").str().ifEmpty { d.documentTitle }.ifEmpty { fail("标题不能为空") }
    d.categoryType = body.get("categoryType").str().ifEmpty { d.categoryType }
    d.createTime = LocalDateTime.now().format(time)
    d.fields = body.deepCopy().apply { listOf("id", "approvalChainGroups", "flag", "claim").forEach { remove(it) } }
    // The registrar handles the first node; the chain starts after it.
    d.history += Step(chain.first().taskName, user.id, "", "ok", LocalDateTime.now().format(time))
    d.chain = chain
    d.node = if (chain.size > 1 && user.id in chain.first().assignees) 1 else 0
    d.registered = true
    return null
  }

  private fun templates(section: JsonObject): List<JsonElement> = section.getAsJsonArray("templates")?.toList() ?: emptyList()

  private fun <T> list(section: JsonObject, name: String, type: Class<T>): MutableList<T> =
    section.getAsJsonArray(name)?.map { Router.gson.fromJson(it, type) }?.toMutableList() ?: mutableListOf()
}
