// The supervision (督查) endpoints of the backend replacement (see Backend.kt): tasks, their process, plans and logs, seeded from seed-task.json.
package backend

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date

/**
 * A task goes CLAIM (waiting for one of its candidates to claim it) → TODO (claimed, its assignee
 * works on it) → REVIEW (the assignee applied to finish) → DONE; a candidate who returns it makes
 * it UNCLAIM, from which the creator hands it out again. A multiple task (协同任务) holds sub-tasks
 * and has no process of its own. Each step is written to the task's log.
 */
object TaskRoutes : Backend.Module {
  class Task(
    var id: String = "",
    var parentId: String = "",
    var multiple: Boolean = false,
    var title: String = "",
    var content: String = "",
    var createTime: String = "",
    var endDate: String = "",
    var progressRate: Long = 0,
    var status: String = "CLAIM",
    var creator: String = "",
    var assignee: String = "",
    var candidateUsers: MutableList<String> = mutableListOf(),
    var candidateDepts: MutableList<String> = mutableListOf(),
    var observerUsers: MutableList<String> = mutableListOf(),
    var observerDepts: MutableList<String> = mutableListOf(),
    var attachments: MutableList<JsonObject> = mutableListOf(),
    var plans: MutableList<JsonObject> = mutableListOf(),
    var logs: MutableList<JsonObject> = mutableListOf(),
  ) {
    val processInstanceId get() = if (multiple) "" else "p-$id"
    val flowId get() = if (multiple) "" else "f-$id"
  }

  /** A supervision role, given to the holders of any of [roleColumnIds]. */
  class SuperviseRole(var id: String = "", var roleAlias: String = "", var roleName: String = "", var roleColumnIds: List<String> = emptyList())

  /** The tasks of the current store (tests read them). */
  var tasks: MutableList<Task> = mutableListOf()
    private set

  override fun install(store: Store, router: Router) {
    val section = store.seed.getAsJsonObject("task") ?: JsonObject()
    tasks = section.getAsJsonArray("tasks")?.map { Router.gson.fromJson(it, Task::class.java) }?.toMutableList() ?: mutableListOf()
    val tasks = this.tasks
    val roles = section.getAsJsonArray("roles")?.map { Router.gson.fromJson(it, SuperviseRole::class.java) }.orEmpty()
    var nextId = 1

    fun task(id: String) = tasks.firstOrNull { it.id == id } ?: fail("任务不存在")
    fun byProcess(pid: String) = tasks.firstOrNull { pid.isNotEmpty() && it.processInstanceId == pid } ?: fail("任务不存在")
    fun inDepts(user: Store.User, depts: List<String>) = user.positions.any { it.dept in depts }
    fun isCandidate(t: Task, u: Store.User) = u.id in t.candidateUsers || inDepts(u, t.candidateDepts)
    fun executes(t: Task, u: Store.User) = !t.multiple && (t.assignee == u.id || (t.assignee.isEmpty() && isCandidate(t, u)))
    fun observes(t: Task, u: Store.User) = u.id in t.observerUsers || inDepts(u, t.observerDepts)
    fun open(t: Task, status: Int) = if (status == 1) t.status == "DONE" else t.status != "DONE"
    fun newest(list: List<Task>) = list.sortedByDescending { it.createTime }

    fun log(t: Task, user: Store.User, type: String, body: JsonObject?) {
      val entry = body?.deepCopy() ?: JsonObject()
      entry.addProperty("taskId", t.flowId)
      entry.addProperty("processInstanceId", t.processInstanceId)
      entry.addProperty("taskLogType", type)
      entry.addProperty("createTime", now())
      entry.addProperty("createUser", user.id)
      t.logs += entry
    }

    fun logType(call: Call) = call.jsonString("taskLogType")

    fun taskJson(t: Task): Map<String, Any?> {
      val users = { ids: List<String> -> ids.mapNotNull { store.user(it)?.let { u -> store.userJson(u) } } }
      val depts = { ids: List<String> ->
        ids.mapNotNull { store.dept(it)?.let { d -> linkedMapOf("id" to d.id, "fullName" to d.name, "deptName" to d.name) } }
      }
      return linkedMapOf(
        "id" to t.id, "isFinished" to if (t.status == "DONE") 1 else 0, "parentId" to t.parentId,
        "processInstanceId" to t.processInstanceId, "taskId" to t.flowId,
        "title" to t.title, "content" to t.content, "createTime" to t.createTime, "endDate" to t.endDate,
        "progressRate" to t.progressRate, "status" to t.status,
        "assigneeUser" to store.user(t.assignee)?.let { store.userJson(it) },
        "attachments" to t.attachments,
        "candidateDepts" to depts(t.candidateDepts), "candidateUsers" to users(t.candidateUsers),
        "createUser" to store.user(t.creator)?.let { store.userJson(it) },
        "observerUsers" to users(t.observerUsers), "observerDepts" to depts(t.observerDepts),
        "usersUnderCandidateDepts" to store.users.filter { inDepts(it, t.candidateDepts) }.map { store.userJson(it) },
      )
    }

    /** Fills a task from a TaskEditRequest body; a task needs a title, an end date and someone to do it. */
    fun edit(t: Task, call: Call) {
      val json = call.json
      fun ids(name: String) = json.getAsJsonArray(name)?.map { it.str() }?.toMutableList() ?: mutableListOf()
      t.title = call.jsonString("title")
      t.content = call.jsonString("content")
      t.endDate = call.jsonString("endDate")
      t.candidateUsers = ids("candidateUserIds")
      t.candidateDepts = ids("candidateDepts")
      t.observerUsers = ids("observerUsers")
      t.observerDepts = ids("observerDepts")
      t.attachments = json.getAsJsonArray("attachments")?.map { it.asJsonObject }?.toMutableList() ?: mutableListOf()
      if (t.title.isBlank()) fail("请输入任务标题")
      if (t.endDate.isBlank()) fail("请选择截止时间")
      if (!t.multiple && t.candidateUsers.isEmpty() && t.candidateDepts.isEmpty()) fail("请选择负责人")
    }

    fun create(call: Call, multiple: Boolean): Task {
      val user = call.user
      val parentId = call.jsonString("parentId")
      if (parentId.isNotEmpty() && task(parentId).creator != user.id) fail("只有创建人可以添加子任务")
      val t = Task(id = "t${System.currentTimeMillis()}${nextId++}", parentId = parentId, multiple = multiple && parentId.isEmpty(),
        createTime = now(), creator = user.id, status = if (multiple && parentId.isEmpty()) "TODO" else "CLAIM")
      edit(t, call)
      tasks += t
      if (!t.multiple) log(t, user, "mob-create", call.json.getAsJsonObject("taskLog"))
      return t
    }

    fun creatorOf(t: Task, user: Store.User) { if (t.creator != user.id) fail("只有任务创建人可以操作") }

    router.get("alamo-supervise/role/v1/system-role") { call ->
      val ids = call.param("roleColumnIds").split(',')
      val role = roles.firstOrNull { r -> r.roleColumnIds.any { it in ids } } ?: fail("未分配督查角色")
      linkedMapOf("id" to role.id, "roleAlias" to role.roleAlias, "roleName" to role.roleName, "sort" to 1)
    }

    router.get("alamo-supervise/task/v1/chart") { call ->
      val user = call.user
      val type = call.param("type")
      val mine = tasks.filter {
        when (type) {
          "create" -> it.creator == user.id
          "attention" -> observes(it, user)
          "execute" -> executes(it, user)
          else -> fail("未知的统计类型")
        }
      }
      linkedMapOf("type" to type, "total" to mine.size, "claim" to mine.count { it.status == "CLAIM" },
        "todo" to mine.count { it.status == "TODO" }, "review" to mine.count { it.status == "REVIEW" }, "done" to mine.count { it.status == "DONE" })
    }

    router.get("alamo-supervise/task/v1/todo-list") { call ->
      val user = call.user
      val status = call.param("status").toIntOrNull() ?: 0
      call.page(newest(tasks.filter { executes(it, user) && open(it, status) }).map { taskJson(it) })
    }
    router.get("alamo-supervise/task/v1/focus-list") { call ->
      val user = call.user
      val status = call.param("status").toIntOrNull() ?: 0
      call.page(newest(tasks.filter { observes(it, user) && open(it, status) }).map { taskJson(it) })
    }
    router.get("alamo-supervise/task/v1/send-list") { call ->
      val user = call.user
      val status = call.param("status").toIntOrNull() ?: 0
      call.page(newest(tasks.filter { it.creator == user.id && it.parentId.isEmpty() && open(it, status) }).map { taskJson(it) })
    }
    router.get("alamo-supervise/task/v1/sub-list") { call ->
      call.user
      call.page(newest(tasks.filter { it.parentId == call.param("nodeId") }).map { taskJson(it) })
    }
    // Work notifications: the open tasks that wait for the user (to claim, to do, to review); page 1 holds the newest,
    // each page oldest first, as the screen lays them out (newest at the bottom, later pages above).
    router.get("alamo-supervise/notice/v1/list") { call ->
      val user = call.user
      call.page(newest(tasks.filter {
        !it.multiple && when (it.status) {
          "CLAIM", "TODO" -> executes(it, user)
          "REVIEW", "UNCLAIM" -> it.creator == user.id
          else -> false
        }
      }).map { taskJson(it) }).let { it + ("records" to (it["records"] as List<*>).reversed()) }
    }

    router.get("alamo-supervise/task/v1/detail") { call -> call.user; taskJson(task(call.param("id"))) }
    router.get("alamo-supervise/task/v1/multiple-detail") { call -> call.user; taskJson(task(call.param("id"))) }

    router.post("alamo-supervise/task/v1/submit-multiple") { call -> taskJson(create(call, true)) }
    router.post("alamo-supervise/process/v1/start-process") { call -> taskJson(create(call, false)) }

    router.post("alamo-supervise/task/v1/remove-multiple") { call ->
      val t = task(call.param("id"))
      creatorOf(t, call.user)
      tasks.removeAll { it.id == t.id || it.parentId == t.id }
      null
    }
    router.post("alamo-supervise/process/v1/remove-process") { call ->
      val t = task(call.param("taskId"))
      creatorOf(t, call.user)
      tasks.remove(t)
      null
    }

    router.post("alamo-supervise/process/v1/update-process") { call ->
      val user = call.user
      val t = task(call.jsonString("id"))
      creatorOf(t, user)
      if (t.status == "DONE") fail("任务已办结")
      edit(t, call)
      if (!t.multiple) log(t, user, "mob-modify", call.json.getAsJsonObject("taskLog"))
      null
    }
    // Hands a returned task out again, to the candidates now chosen.
    router.post("alamo-supervise/process/v1/complete-task") { call ->
      val user = call.user
      val t = task(call.jsonString("id"))
      creatorOf(t, user)
      if (t.status != "UNCLAIM") fail("任务未被退回")
      edit(t, call)
      t.assignee = ""
      t.status = "CLAIM"
      log(t, user, "mob-assign", call.json.getAsJsonObject("taskLog"))
      null
    }
    // The assignee hands the task to other people, who claim it as candidates.
    router.post("alamo-supervise/process/v1/transfer-task") { call ->
      val user = call.user
      val t = task(call.jsonString("id"))
      if (t.assignee != user.id || t.status != "TODO") fail("只有办理人可以转交任务")
      val to = call.json.getAsJsonArray("candidateUserIds")?.map { it.str() }.orEmpty()
      if (to.isEmpty()) fail("请选择转交人")
      t.candidateUsers = to.toMutableList()
      t.candidateDepts = mutableListOf()
      t.assignee = ""
      t.status = "CLAIM"
      log(t, user, "mob-transfer", call.json.getAsJsonObject("taskLog"))
      null
    }

    router.post("alamo-supervise/process/v1/claim-task") { call ->
      val user = call.user
      val t = byProcess(call.jsonString("processInstanceId"))
      if (t.status != "CLAIM") fail("任务已被签收")
      if (!isCandidate(t, user)) fail("您不是该任务的办理人")
      t.assignee = user.id
      t.status = "TODO"
      log(t, user, logType(call).ifEmpty { "mob-recive" }, call.json)
      null
    }
    router.post("alamo-supervise/process/v1/apply-complete") { call ->
      val user = call.user
      val t = byProcess(call.jsonString("processInstanceId"))
      if (t.assignee != user.id || t.status != "TODO") fail("只有办理中的任务可以申请办结")
      t.status = "REVIEW"
      log(t, user, "mob-apply", call.json)
      null
    }
    // A candidate returns a task not yet claimed; the creator sends an application to finish back.
    router.post("alamo-supervise/process/v1/back-task") { call ->
      val user = call.user
      val t = byProcess(call.jsonString("processInstanceId"))
      when {
        t.status == "CLAIM" && isCandidate(t, user) -> t.status = "UNCLAIM"
        t.status == "REVIEW" && t.creator == user.id -> t.status = "TODO"
        else -> fail("当前状态不能退回")
      }
      log(t, user, logType(call).ifEmpty { "mob-cancel" }, call.json)
      null
    }
    router.post("alamo-supervise/process/v1/finish-task") { call ->
      val user = call.user
      val t = byProcess(call.jsonString("processInstanceId"))
      creatorOf(t, user)
      if (t.status == "DONE") fail("任务已办结")
      t.status = "DONE"
      if (logType(call) == "mob-agree") t.progressRate = 100
      log(t, user, logType(call).ifEmpty { "mob-complete" }, call.json)
      null
    }

    router.post("alamo-supervise/task/v1/modify-progress-rate") { call ->
      val user = call.user
      val t = task(call.jsonString("id"))
      if (t.assignee != user.id || t.status != "TODO") fail("只有办理人可以修改进度")
      val rate = call.jsonString("progressRate").toLongOrNull() ?: fail("进度不正确")
      if (rate !in 0..100) fail("进度不正确")
      t.progressRate = rate
      log(t, user, "mob-progress", call.json.getAsJsonObject("taskLog"))
      null
    }

    router.get("alamo-supervise/task-log/v1/list") { call ->
      call.user
      val t = byProcess(call.param("processInstanceId"))
      val types = call.param("logType").split(',').filter { it.isNotEmpty() }
      t.logs.filter { types.isEmpty() || it.get("taskLogType").str() in types }.reversed()
    }
    router.post("alamo-supervise/task-log/v1/save") { call ->
      val user = call.user
      val t = byProcess(call.jsonString("processInstanceId"))
      if (!executes(t, user) && t.creator != user.id) fail("您不是该任务的办理人")
      log(t, user, logType(call).ifEmpty { "mob-report" }, call.json)
      null
    }

    router.get("alamo-supervise/plan/v1/list") { call -> call.user; task(call.param("taskId")).plans }
    // The plans sent replace the task's plans; a new one gets its id here.
    router.post("alamo-supervise/plan/v1/submit") { call ->
      val user = call.user
      val t = task(call.jsonString("taskId"))
      if (t.assignee != user.id) fail("只有办理人可以制定计划")
      val plans = call.json.getAsJsonArray("plans")?.map { it.asJsonObject.deepCopy() }.orEmpty()
      plans.forEach { p ->
        if (p.get("content").str().isBlank()) fail("请输入计划内容")
        if (p.get("id").str().isEmpty()) p.addProperty("id", "pl${System.currentTimeMillis()}${nextId++}")
        p.addProperty("taskId", t.id)
        if (p.get("isCompleted") == null) p.addProperty("isCompleted", 0)
      }
      t.plans = plans.toMutableList()
      t.plans
    }
    router.post("alamo-supervise/plan/v1/remove") { call ->
      val user = call.user
      val t = task(call.jsonString("taskId"))
      if (t.assignee != user.id) fail("只有办理人可以删除计划")
      if (!t.plans.removeIf { it.get("id").str() == call.jsonString("id") }) fail("计划不存在")
      null
    }
    router.post("alamo-supervise/plan/v1/update-status") { call ->
      val user = call.user
      val t = task(call.jsonString("taskId"))
      if (t.assignee != user.id) fail("只有办理人可以完成计划")
      val plan = t.plans.firstOrNull { it.get("id").str() == call.jsonString("id") } ?: fail("计划不存在")
      plan.addProperty("isCompleted", 1)
      log(t, user, "mob-complete-plan", call.json.getAsJsonObject("taskLog"))
      null
    }
  }

  private fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
}
