// The workbench endpoints (blade-desk summary, briefings, work reports, system notices) of the backend replacement (see Backend.kt).
package backend

import com.google.gson.JsonObject

/**
 * Briefings, work reports and system notices come from the seed's "workbench" section. Each keeps
 * who has read it: a briefing is read when its reader marks it so, a report when a receiver opens
 * it, a notice when the user's list of notices has shown it. The summary counts what the user has
 * not read yet.
 */
object WorkbenchRoutes : Backend.Module {
  class Briefing(
    var briefingId: String = "",
    var title: String = "",
    var period: String = "",
    var deptName: String = "",
    var createTime: String = "",
    /** The file the briefing is, in the app's Attachment shape (id, link, name, fileType, size). */
    var resource: JsonObject? = null,
    var receivers: MutableList<String> = mutableListOf(),
    var readBy: MutableSet<String> = mutableSetOf(),
  )

  class Report(
    var id: String = "",
    var title: String = "",
    var description: String = "",
    var createTime: String = "",
    var reportUser: String = "",
    var reportDept: String = "",
    var receivers: MutableList<String> = mutableListOf(),
    var readBy: MutableSet<String> = mutableSetOf(),
    var attachment: MutableList<JsonObject> = mutableListOf(),
  )

  class Notice(
    var id: String = "",
    var category: Int = 0,
    var categoryName: String = "",
    var title: String = "",
    var content: String = "",
    var createUser: String = "",
    var createDept: String = "",
    var createTime: String = "",
    var releaseTime: String = "",
    /** 1 once released; only released notices are listed. */
    var status: Int = 1,
    var readBy: MutableSet<String> = mutableSetOf(),
  )

  /** The current store's briefings, reports and notices (tests read them). */
  var briefings = mutableListOf<Briefing>()
    private set
  var reports = mutableListOf<Report>()
    private set
  var notices = mutableListOf<Notice>()
    private set

  override fun install(store: Store, router: Router) {
    val section = store.seed.getAsJsonObject("workbench") ?: JsonObject()
    briefings = list(section, "briefings", Briefing::class.java)
    reports = list(section, "reports", Report::class.java)
    notices = list(section, "notices", Notice::class.java)

    fun received(user: Store.User) =
      briefings.filter { user.id in it.receivers }
        .sortedWith(compareBy<Briefing> { user.id in it.readBy }.thenByDescending { it.createTime })

    fun receivedReports(user: Store.User) =
      reports.filter { user.id in it.receivers }
        .sortedWith(compareBy<Report> { user.id in it.readBy }.thenByDescending { it.createTime })

    fun released() = notices.filter { it.status == 1 }.sortedByDescending { it.releaseTime }

    router.get("blade-desk/workbench/summary") { call ->
      val user = call.user
      linkedMapOf(
        "afficheCount" to released().count { user.id !in it.readBy },
        "briefingCount" to received(user).count { user.id !in it.readBy },
        "workReportCount" to receivedReports(user).count { user.id !in it.readBy },
      )
    }

    // Unread first, then the newest.
    router.get("blade-desk/briefing/receiveList") { call ->
      val user = call.user
      call.page(received(user).map { briefingJson(it, user) })
    }

    router.post("blade-desk/briefing/alreadyRead") { call ->
      val user = call.user
      val id = call.jsonString("briefingId").ifEmpty { call.param("briefingId") }
      val briefing = briefings.firstOrNull { it.briefingId == id && user.id in it.receivers } ?: fail("简报不存在")
      briefing.readBy += user.id
      null
    }

    router.get("blade-desk/work-report/receiveList") { call ->
      val user = call.user
      call.page(receivedReports(user).map { reportJson(store, it, user) })
    }

    router.get("blade-desk/work-report/sendList") { call ->
      val user = call.user
      call.page(reports.filter { it.reportUser == user.id }.sortedByDescending { it.createTime }.map { reportJson(store, it, user) })
    }

    // Only its sender and its receivers may see a report; a receiver who opens it has read it.
    router.get("blade-desk/work-report/detail") { call ->
      val user = call.user
      val report = reports.firstOrNull { it.id == call.param("id") } ?: fail("该报备已被删除")
      if (report.reportUser != user.id && user.id !in report.receivers) fail("您无权查看该报备")
      if (user.id in report.receivers) report.readBy += user.id
      reportJson(store, report, user)
    }

    // The notices of this page have now been shown to the user.
    router.get("blade-desk/notice/page") { call ->
      val user = call.user
      val page = call.page(released())
      @Suppress("UNCHECKED_CAST")
      val shown = page["records"] as List<Notice>
      shown.forEach { it.readBy += user.id }
      page + ("records" to shown.map { noticeJson(store, it) })
    }
  }

  private fun <T> list(section: JsonObject, name: String, type: Class<T>): MutableList<T> =
    section.getAsJsonArray(name)?.map { Router.gson.fromJson(it, type) }?.toMutableList() ?: mutableListOf()

  private fun briefingJson(b: Briefing, user: Store.User) = linkedMapOf(
    "briefingId" to b.briefingId,
    "title" to b.title,
    "period" to b.period,
    "deptName" to b.deptName,
    "isRead" to if (user.id in b.readBy) 1 else 0,
    "resourceId" to b.resource?.get("id").str(),
    "resource" to b.resource,
  )

  /**
   * readStatus, for the sender: 0 when no receiver has read it, 1 when some have, 2 when all have.
   */
  private fun reportJson(store: Store, r: Report, user: Store.User): Map<String, Any?> {
    val readCount = r.receivers.count { it in r.readBy }
    val readStatus = when (readCount) {
      0 -> 0
      r.receivers.size -> 2
      else -> 1
    }
    return linkedMapOf(
      "id" to r.id,
      "title" to r.title,
      "description" to r.description,
      "createTime" to r.createTime,
      "reportUserName" to store.user(r.reportUser)?.realName.orEmpty(),
      "reportDeptName" to store.dept(r.reportDept)?.name.orEmpty(),
      "isRead" to if (user.id in r.readBy) 1 else 0,
      "readStatus" to readStatus,
      "readStatusStr" to listOf("已送达", "部分阅读", "全部阅读")[readStatus],
      "receiveUsers" to r.receivers.mapIndexedNotNull { i, id ->
        store.user(id)?.let { u ->
          linkedMapOf("id" to u.id, "name" to u.realName, "avatar" to u.avatar, "isRead" to if (id in r.readBy) 1 else 0, "sort" to i)
        }
      },
      "attachment" to r.attachment,
    )
  }

  private fun noticeJson(store: Store, n: Notice) = linkedMapOf(
    "id" to n.id,
    "tenantId" to store.tenantId,
    "category" to n.category,
    "categoryName" to n.categoryName,
    "title" to n.title,
    "content" to n.content,
    "createDept" to n.createDept,
    "createTime" to n.createTime,
    "releaseTime" to n.releaseTime,
    "status" to n.status,
    "createUserVO" to store.user(n.createUser)?.let { store.userJson(it) },
  )
}
