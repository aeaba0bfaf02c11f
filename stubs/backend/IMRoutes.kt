// The IM part of the backend replacement (see Backend.kt): the app's group endpoints (blade-im group, token) and the IM server the IM client connects to (host im.example: tokens, users, groups, media uploads).
package backend

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Groups are kept here with their members as user ids; the IM server side shows them by IM id.
 * Seed groups come from the "imGroups" section of seed-im.json.
 */
object IMRoutes : Backend.Module {
  const val IM_HOST = "im.example"

  class Group(
    var id: String = "",
    var name: String = "",
    var portrait: String = "",
    /** The owner's user id. */
    var owner: String = "",
    /** "1" meeting group, "3" department group, else an ordinary group. */
    var type: String = "2",
    var notice: String = "",
    var noticeTime: String = "",
    var members: MutableList<String> = mutableListOf(),
    /** Users who keep the group in their contacts ("my groups"). */
    var savedBy: MutableList<String> = mutableListOf(),
  )

  /** An IM token: for whom and for which client it was issued. */
  private class Token(val imId: String, val clientId: String)

  private class Media(val name: String, val bytes: ByteArray)

  /** The groups of the current store (what the tests read). */
  var groups: MutableList<Group> = mutableListOf()
    private set

  override fun install(store: Store, router: Router) {
    val groups: MutableList<Group> = store.seed.getAsJsonArray("imGroups")
      ?.map { Router.gson.fromJson(it, Group::class.java) }?.toMutableList() ?: mutableListOf()
    this.groups = groups
    val tokens = mutableMapOf<String, Token>()
    val media = mutableListOf<Media>()
    var nextGroup = 1

    fun group(id: String) = groups.firstOrNull { it.id == id }
    fun memberGroup(call: Call, id: String): Group {
      val user = call.user
      return group(id)?.takeIf { user.id in it.members } ?: fail("你已经不在该群聊")
    }
    fun ownedGroup(call: Call, id: String): Group =
      memberGroup(call, id).takeIf { it.owner == call.user.id } ?: fail("仅群主可以操作")
    fun ids(json: JsonObject, name: String): List<String> =
      json.getAsJsonArray(name)?.map { it.asString }?.distinct() ?: emptyList()
    fun simpleUser(u: Store.User) = linkedMapOf("avatar" to u.avatar, "id" to u.id, "realName" to u.realName, "imId" to u.imId)
    fun member(g: Group, u: Store.User) = linkedMapOf("isAdmin" to if (g.owner == u.id) "1" else "0", "user" to store.userJson(u))
    fun result(g: Group) = linkedMapOf("id" to g.id, "name" to g.name, "portraitUri" to g.portrait, "memberCount" to g.members.size, "groupType" to g.type)
    fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())

    // ---- the app's endpoints

    router.get("blade-im/v1/token") { call ->
      val user = call.user
      if (call.param("userId").let { it.isNotEmpty() && it != user.id }) fail("用户不匹配")
      if (user.imId.isEmpty()) fail("该用户未开通即时通讯")
      val token = store.randomHex()
      tokens[token] = Token(user.imId, call.param("clientId"))
      mapOf("token" to token)
    }

    router.get("blade-im/group/my") { call ->
      val user = call.user
      call.page(groups.filter { user.id in it.savedBy && user.id in it.members }.map { result(it) })
    }

    // The user's groups whose name, or a member's name, holds the keyword. Bound to the app's API host, so it
    // answers before the contact part's older copy of this path (whose seed gives memberNames as one string).
    router.get("blade-im/group/search", host = "service.example") { call ->
      val user = call.user
      val key = call.param("searchContent")
      val found = groups.filter { user.id in it.members }.mapNotNull { g ->
        val names = g.members.mapNotNull { store.user(it)?.realName }
        if (key.isNotEmpty() && !g.name.contains(key) && names.none { it.contains(key) }) return@mapNotNull null
        linkedMapOf("id" to g.id, "memberNames" to names, "name" to g.name, "portraitUri" to g.portrait, "keyWord" to key)
      }
      call.page(found)
    }

    // The IM ids of users, and whether the caller may chat with each (a contact, as the contact part keeps them).
    router.post("blade-user/im_user/userId_map_ImId") { call ->
      val me = call.user
      val contacts = ContactRoutes.state(store).contacts
      ids(call.json, "userIds").mapNotNull { store.user(it) }.map { u ->
        val rel = if ((me.id to u.id) in contacts || me.id == u.id) 1 else 0
        linkedMapOf("imId" to u.imId, "userId" to u.id, "imCommunication" to rel, "contactsRel" to rel)
      }
    }

    router.get("blade-im/group/detail") { call ->
      val g = memberGroup(call, call.param("groupId"))
      linkedMapOf(
        "adminUser" to g.owner, "id" to g.id, "memberCount" to g.members.size,
        "members" to g.members.mapNotNull { store.user(it) }.map { member(g, it) },
        "name" to g.name, "portraitUri" to g.portrait, "groupType" to g.type,
        "publicNotice" to g.notice, "noticeTime" to g.noticeTime, "myConv" to (call.user.id in g.savedBy),
      )
    }

    router.get("blade-im/group/member/search") { call ->
      val g = memberGroup(call, call.param("groupId"))
      val key = call.param("searchContent")
      call.page(g.members.mapNotNull { store.user(it) }.filter { key.isEmpty() || it.realName.contains(key) }.map { store.userJson(it) })
    }

    router.get("blade-im/group/member/page") { call ->
      val g = memberGroup(call, call.param("groupId"))
      call.page(g.members.mapNotNull { store.user(it) }.map { member(g, it) })
    }

    router.get("blade-im/group/member/all") { call ->
      memberGroup(call, call.param("groupId")).members.mapNotNull { store.user(it) }.map { simpleUser(it) }
    }

    router.post("blade-im/group/member/by_im") { call ->
      call.user
      val imIds = ids(call.json, "imIds")
      store.users.filter { it.imId in imIds }.map { simpleUser(it) }
    }

    router.post("blade-im/group/create") { call ->
      val user = call.user
      val others = ids(call.json, "userIds").filter { it != user.id && store.user(it) != null }
      if (others.isEmpty()) fail("请选择群成员")
      val name = call.jsonString("name").ifEmpty { fail("群名称不能为空") }
      var id: String
      do id = "g${nextGroup++}" while (group(id) != null)
      val g = Group(id = id, name = name, owner = user.id, members = (listOf(user.id) + others).toMutableList())
      groups += g
      result(g)
    }

    router.post("blade-im/group/name") { call ->
      val g = memberGroup(call, call.jsonString("id"))
      g.name = call.jsonString("name").trim().ifEmpty { fail("群名称不能为空") }
      null
    }

    router.post("blade-im/group/notice") { call ->
      val g = ownedGroup(call, call.jsonString("id"))
      g.notice = call.jsonString("publicNotice")
      g.noticeTime = now()
      null
    }

    router.post("blade-im/group/member/add") { call ->
      val g = memberGroup(call, call.jsonString("groupId"))
      val added = ids(call.json, "userIds").filter { it !in g.members }.mapNotNull { store.user(it) }
      g.members.addAll(added.map { it.id })
      added.map { member(g, it) }
    }

    router.post("blade-im/group/member/remove") { call ->
      val g = ownedGroup(call, call.jsonString("groupId"))
      val removed = ids(call.json, "userIds").filter { it != g.owner }
      g.members.removeAll(removed)
      g.savedBy.removeAll(removed)
      null
    }

    router.post("blade-im/group/quit") { call ->
      val user = call.user
      val g = memberGroup(call, call.param("groupId"))
      if (g.owner == user.id) fail("群主不能退出群聊，请解散群聊")
      g.members.remove(user.id)
      g.savedBy.remove(user.id)
      null
    }

    router.post("blade-im/group/dismiss") { call ->
      groups.remove(ownedGroup(call, call.param("groupId")))
      null
    }

    router.post("blade-im/group/save") { call ->
      val user = call.user
      val g = memberGroup(call, call.jsonString("targetId"))
      if (call.jsonString("switchFlag") == "1") { if (user.id !in g.savedBy) g.savedBy += user.id } else g.savedBy.remove(user.id)
      null
    }

    // ---- the IM server (the IM client's requests, with the IM token in X-IM-Token)

    fun imUser(call: Call): Store.User {
      val token = tokens[call.header("X-IM-Token").orEmpty()] ?: throw ApiError(401, Envelope.fail(401, "token无效"))
      return store.users.firstOrNull { it.imId == token.imId } ?: throw ApiError(401, Envelope.fail(401, "用户不存在"))
    }
    fun imUserJson(u: Store.User) = linkedMapOf("uid" to u.imId, "name" to u.realName, "displayName" to u.realName, "portrait" to u.avatar, "mobile" to u.phone)
    fun imGroupJson(g: Group) = linkedMapOf(
      "target" to g.id, "name" to g.name, "portrait" to g.portrait, "owner" to store.user(g.owner)?.imId.orEmpty(),
      "igsGroupType" to g.type, "notice" to g.notice, "members" to g.members.mapNotNull { store.user(it)?.imId },
    )

    // A token is good for the user and the client it was issued to.
    router.post("im/connect", IM_HOST) { call ->
      val token = tokens[call.jsonString("token")]
      if (token == null || token.imId != call.jsonString("userId") || token.clientId != call.jsonString("clientId")) fail("token无效", -5)
      null
    }

    router.get("im/users", IM_HOST) { call ->
      imUser(call)
      store.users.filter { it.imId.isNotEmpty() }.map { imUserJson(it) }
    }

    router.get("im/user/{uid}", IM_HOST) { call ->
      imUser(call)
      store.users.firstOrNull { it.imId == call.pathParam("uid") }?.let { imUserJson(it) } ?: fail("用户不存在")
    }

    router.get("im/groups", IM_HOST) { call ->
      val user = imUser(call)
      groups.filter { user.id in it.members }.map { imGroupJson(it) }
    }

    router.get("im/group/{id}", IM_HOST) { call ->
      val user = imUser(call)
      group(call.pathParam("id"))?.takeIf { user.id in it.members }?.let { imGroupJson(it) } ?: fail("群组不存在")
    }

    router.post("im/media", IM_HOST) { call ->
      imUser(call)
      val name = java.net.URLDecoder.decode(call.header("X-File-Name").orEmpty().ifEmpty { "file" }, "UTF-8")
      media += Media(name, call.exchange.requestBody.readBytes())
      "https://$IM_HOST/im/media/${media.size}/" + java.net.URLEncoder.encode(name, "UTF-8").replace("+", "%20")
    }

    router.get("im/media/{id}/{name}", IM_HOST) { call ->
      val item = media.getOrNull((call.pathParam("id").toIntOrNull() ?: 0) - 1) ?: throw ApiError(404, Envelope.fail(404, "文件不存在"))
      val type = java.net.URLConnection.guessContentTypeFromName(item.name) ?: "application/octet-stream"
      Reply(200, type, item.bytes)
    }
  }
}
