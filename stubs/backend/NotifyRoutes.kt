// The notification centre, announcements (affiche) and app version endpoints of the backend replacement (see Backend.kt), kept in the store from the seed's "notices", "affiches" and "appVersion".
package backend

import java.util.Base64

/**
 * Notices are kept one per receiving user (the app's noticeUserId); an affiche keeps one receipt
 * per receiver (read, accepted); the app version is the latest one the server offers.
 */
object NotifyRoutes : Backend.Module {
  class Notice(
    var noticeUserId: String = "",
    var noticeId: String = "",
    var userId: String = "",
    var noticeType: String = "",
    var title: String = "",
    var titleIcon: String = "",
    var content: String = "",
    var childContent: String? = null,
    var image: String? = null,
    var tail: String = "",
    var route: String = "",
    var createTime: String = "",
    var isRead: String = "0",
    var status: Int = 0,
    var ext: Map<String, String>? = null,
  )

  class Receipt(var userId: String = "", var readFlag: Int = 0, var acceptFlag: Int = 0)

  class Affiche(
    var id: String = "",
    var title: String = "",
    var category: String = "",
    var content: String = "",
    var senderId: String = "",
    var releaseDepartment: String = "",
    var releaseOrg: String = "",
    var address: String = "",
    var startTime: String = "",
    var createTime: String = "",
    var cancelled: Boolean = false,
    var attachment: List<Map<String, Any?>> = emptyList(),
    var receivers: MutableList<Receipt> = mutableListOf(),
  )

  class AppVersion(
    var version: String = "",
    var name: String = "",
    var link: String = "",
    var forceUpdate: String = "0",
    var description: String = "",
    var type: String = "",
    var isSilent: String = "0",
    var sibForcedUpdate: String = "0",
  )

  /** The state of this module, one per store (a reset starts again from the seed). */
  class State(
    val notices: MutableList<Notice>,
    val affiches: MutableList<Affiche>,
    var appVersion: AppVersion?,
    /** The bytes served at the version's link. */
    val apk: ByteArray,
  )

  /** The module's state in the current store (tests read and change it here). */
  @Volatile
  lateinit var state: State
    private set

  private fun load(store: Store): State {
    val seed = store.seed
    return State(
      seed.getAsJsonArray("notices")?.map { Router.gson.fromJson(it, Notice::class.java) }?.toMutableList() ?: mutableListOf(),
      seed.getAsJsonArray("affiches")?.map { Router.gson.fromJson(it, Affiche::class.java) }?.toMutableList() ?: mutableListOf(),
      seed.getAsJsonObject("appVersion")?.let { Router.gson.fromJson(it, AppVersion::class.java) },
      seed.get("appApk")?.asString?.let { Base64.getDecoder().decode(it) } ?: ByteArray(0),
    )
  }

  override fun install(store: Store, router: Router) {
    val state = load(store).also { this@NotifyRoutes.state = it }
    installNoticeCenter(store, router, state)
    installAffiches(store, router, state)
    installVersion(router, state)
  }

  private fun installNoticeCenter(store: Store, router: Router, state: State) {
    fun mine(call: Call) = call.user.id.let { id -> state.notices.filter { it.userId == id } }.sortedByDescending { it.createTime }

    router.get("blade-im/v1/notice_center/statistics") { call ->
      val unread = mine(call).filter { it.isRead != "1" }
      linkedMapOf(
        "unreadCount" to unread.size,
        "notices" to unread.take(3).map { linkedMapOf("title" to it.title, "content" to it.content) },
      )
    }

    // noticeType empty lists every type; isRead 0 or 1 filters by read state.
    router.get("blade-im/v1/notice_center/list") { call ->
      val type = call.param("noticeType")
      val read = call.param("isRead")
      call.page(mine(call).filter { (type.isEmpty() || it.noticeType == type) && (read.isEmpty() || it.isRead == read) })
    }

    router.get("blade-im/v1/notice_center/read") { call ->
      val id = call.param("noticeUserId")
      val notice = mine(call).firstOrNull { it.noticeUserId == id } ?: fail("通知不存在")
      notice.isRead = "1"
      null
    }

    router.get("blade-im/v1/notice_center/unread_clear") { call ->
      mine(call).forEach { it.isRead = "1" }
      null
    }
  }

  private fun installAffiches(store: Store, router: Router, state: State) {
    fun receipt(a: Affiche, userId: String) = a.receivers.firstOrNull { it.userId == userId }
    fun find(call: Call) = state.affiches.firstOrNull { it.id == call.param("id") } ?: fail("通知不存在")

    fun item(a: Affiche, userId: String) = linkedMapOf(
      "id" to a.id, "title" to a.title, "category" to a.category, "createTime" to a.createTime,
      "releaseOrg" to a.releaseOrg, "acceptFlag" to (receipt(a, userId)?.acceptFlag?.toString() ?: ""),
    )

    fun detail(a: Affiche, userId: String): Map<String, Any?> {
      val mine = receipt(a, userId)
      return linkedMapOf(
        "id" to a.id, "title" to a.title, "category" to a.category, "content" to a.content,
        "releaseDepartment" to a.releaseDepartment, "releaseOrg" to a.releaseOrg, "address" to a.address,
        "startTime" to a.startTime, "attachment" to a.attachment, "userCount" to a.receivers.size,
        "acceptFlag" to (mine?.acceptFlag?.toString() ?: ""),
        // A receiver may still accept a notice that is not cancelled and not yet accepted.
        "isNeedShowAction" to (mine != null && mine.acceptFlag != 1 && !a.cancelled),
      )
    }

    fun newest(list: List<Affiche>) = list.sortedByDescending { it.createTime }

    router.get("blade-desk/affiche/receiveList") { call ->
      val id = call.user.id
      call.page(newest(state.affiches.filter { !it.cancelled && receipt(it, id) != null }).map { item(it, id) })
    }

    router.get("blade-desk/affiche/sendList") { call ->
      val id = call.user.id
      call.page(newest(state.affiches.filter { !it.cancelled && it.senderId == id }).map { item(it, id) })
    }

    // The cancelled notices the user sent or received.
    router.get("blade-desk/affiche/cancelList") { call ->
      val id = call.user.id
      call.page(newest(state.affiches.filter { it.cancelled && (it.senderId == id || receipt(it, id) != null) }).map { item(it, id) })
    }

    // Opening a received notice reads it.
    router.get("blade-desk/affiche/receiveDetail") { call ->
      val id = call.user.id
      val a = find(call)
      val mine = receipt(a, id) ?: fail("无权查看该通知")
      mine.readFlag = 1
      detail(a, id)
    }

    router.get("blade-desk/affiche/sendDetail") { call ->
      val id = call.user.id
      val a = find(call)
      if (a.senderId != id && receipt(a, id) == null) fail("无权查看该通知")
      detail(a, id)
    }

    router.post("blade-desk/affiche/receive") { call ->
      val id = call.user.id
      val a = state.affiches.firstOrNull { it.id == call.jsonString("id") } ?: fail("通知不存在")
      if (a.cancelled) fail("通知已取消")
      val mine = receipt(a, id) ?: fail("无权接收该通知")
      mine.readFlag = 1
      mine.acceptFlag = 1
      null
    }

    // The receivers of a sent notice with the given acceptFlag, and the counts of the whole notice.
    router.get("blade-desk/affiche/receiveConditionList") { call ->
      val id = call.user.id
      val a = state.affiches.firstOrNull { it.id == call.param("afficheId") } ?: fail("通知不存在")
      if (a.senderId != id) fail("无权查看接收情况")
      val flag = call.param("acceptFlag").toIntOrNull()
      val listed = a.receivers.filter { flag == null || it.acceptFlag == flag }.map { r ->
        val user = store.user(r.userId)
        val position = user?.positions?.firstOrNull()
        val dept = position?.let { store.dept(it.dept) }
        linkedMapOf(
          "id" to "${a.id}_${r.userId}", "userId" to r.userId, "realName" to user?.realName.orEmpty(),
          "avatar" to user?.avatar.orEmpty(), "name" to (dept?.let { store.orgOf(it).name + " " + it.name } ?: ""),
          "orgName" to (dept?.let { store.orgOf(it).name } ?: ""), "tenantId" to store.tenantId,
          "readFlag" to r.readFlag, "acceptFlag" to r.acceptFlag,
        )
      }
      linkedMapOf(
        "receiveConditionListVO" to call.page(listed),
        "receiveConditionNum" to a.receivers.count { it.readFlag == 1 },
        "receiveNum" to a.receivers.count { it.acceptFlag == 1 },
        "unReceiveNum" to a.receivers.count { it.acceptFlag != 1 },
      )
    }
  }

  private fun installVersion(router: Router, state: State) {
    // The latest version the server offers, whatever the app's own.
    router.get("blade-system/version/app") { state.appVersion ?: fail("暂无版本信息") }

    // The latest version when it is newer than the app's; else the app's own version, so the app
    // says it is up to date.
    router.get("blade-system/version/app/check") { call ->
      val asked = call.param("version")
      val latest = state.appVersion
      if (latest != null && (latest.version.toIntOrNull() ?: 0) > (asked.toIntOrNull() ?: 0)) latest
      else AppVersion(version = asked, name = "当前版本")
    }

    // The apk of the latest version (its link).
    router.get("app/apk/{file}") { call ->
      val latest = state.appVersion
      if (latest == null || call.pathParam("file") != "${latest.version}.apk" || state.apk.isEmpty()) {
        throw ApiError(404, Envelope.fail(404, "文件不存在"))
      }
      Reply(200, "application/vnd.android.package-archive", state.apk)
    }
  }
}
