// The IM part of the backend replacement (see Backend.kt): the app's group endpoints (blade-im group, token) and the IM server the IM client connects to (host im.example: tokens, users, groups, media uploads).
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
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

  /**
   * A message the IM server keeps: its conversation as the sender named it ([type] 0 single, 1 group), the content
   * as the client encoded it (the JSON text of {type, class, data}), the IM ids it goes to (the sender too), and
   * [seq], the mark a client pulls after (a recall gives the message a new one).
   */
  class Message(val uid: Long, val sender: String, val type: Int, val target: String, val line: Int, var content: String, val time: Long, val to: List<String>, var seq: Long)

  /** The groups of the current store (what the tests read). */
  var groups: MutableList<Group> = mutableListOf()
    private set

  /** The messages of the current store, oldest first (what the tests read). */
  var messages: MutableList<Message> = mutableListOf()
    private set

  /** When each IM id last read (or got) a conversation, by "IM-id type/target/line" (the conversation as that user sees it). */
  var reads = mutableMapOf<String, Long>()
    private set
  private var deliveries = mutableMapOf<String, Long>()
  private var lastStamp = 0L

  /** Stamps grow with the clock, so a client's mark from an earlier store stays below the new ones. */
  private fun stamp(): Long {
    lastStamp = maxOf(System.currentTimeMillis() * 1000, lastStamp + 1)
    return lastStamp
  }

  private fun key(type: Int, target: String, line: Int) = "$type/$target/$line"

  /** The IM ids in a conversation that [sender] (an IM id) writes to; fails when the sender is not in it. */
  private fun members(store: Store, sender: String, type: Int, target: String): List<String> = when (type) {
    0 -> store.users.firstOrNull { it.imId == target && target.isNotEmpty() }?.let { listOf(sender, target).distinct() } ?: fail("用户不存在")
    1 -> groups.firstOrNull { it.id == target }?.members?.mapNotNull { store.user(it)?.imId }?.takeIf { sender in it } ?: fail("你已经不在该群聊")
    else -> fail("不支持的会话类型")
  }

  /** Keeps a message that [sender] (an IM id) sends, for the conversation's members. */
  fun send(store: Store, sender: String, type: Int, target: String, line: Int, content: String): Message {
    val to = members(store, sender, type, target)
    return stamp().let { Message(it, sender, type, target, line, content, System.currentTimeMillis(), to, it) }.also { messages += it }
  }

  /** [reader] (an IM id) read the conversation as it sees it. */
  fun read(reader: String, type: Int, target: String, line: Int) {
    reads["$reader ${key(type, target, line)}"] = System.currentTimeMillis()
  }

  /** The other members' times of [marks] in the conversations [user] is in, each as [user] sees the conversation; with [own], the user's own too. */
  private fun marksFor(store: Store, user: String, marks: Map<String, Long>, own: Boolean = false) = marks.mapNotNull { (k, time) ->
    val (who, conv) = k.split(' ')
    val (type, target, line) = conv.split('/')
    val mine = when {
      who == user -> conv.takeIf { own }
      type == "0" && target == user -> "0/$who/$line"
      type == "1" && groups.any { it.id == target && it.members.any { m -> store.user(m)?.imId == user } } -> conv
      else -> null
    } ?: return@mapNotNull null
    val (t, tg, l) = mine.split('/')
    linkedMapOf("type" to t.toInt(), "target" to tg, "line" to l.toInt(), "user" to who, "time" to time)
  }

  override fun install(store: Store, router: Router) {
    val groups: MutableList<Group> = store.seed.getAsJsonArray("imGroups")
      ?.map { Router.gson.fromJson(it, Group::class.java) }?.toMutableList() ?: mutableListOf()
    this.groups = groups
    messages = mutableListOf()
    reads = mutableMapOf()
    deliveries = mutableMapOf()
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

    fun conversation(call: Call) = call.json.getAsJsonObject("conversation") ?: fail("会话不能为空")

    // A message the user sends: kept for the conversation's members; its id and time go back.
    router.post("im/send", IM_HOST) { call ->
      val user = imUser(call)
      val conv = conversation(call)
      val content = call.json.getAsJsonObject("content") ?: fail("消息内容不能为空")
      val m = send(store, user.imId, conv.get("type").asInt, conv.get("target").str(), conv.get("line")?.asInt ?: 0, content.toString())
      linkedMapOf("messageUid" to m.uid, "timestamp" to m.time)
    }

    // The sender recalls a message: its content becomes the recall notice, which its members pull again.
    router.post("im/recall", IM_HOST) { call ->
      val user = imUser(call)
      val m = messages.firstOrNull { it.uid == call.json.get("messageUid")?.asLong } ?: fail("消息不存在")
      if (m.sender != user.imId) fail("只能撤回自己的消息")
      val content = call.json.getAsJsonObject("content")?.takeIf { it.get("type")?.asInt == 80 } ?: fail("撤回内容无效")
      m.content = content.toString()
      m.seq = stamp()
      null
    }

    // The user's client read a conversation (the app cleared its unread count).
    router.post("im/read", IM_HOST) { call ->
      val user = imUser(call)
      val conv = conversation(call)
      read(user.imId, conv.get("type").asInt, conv.get("target").str(), conv.get("line")?.asInt ?: 0)
      null
    }

    // What reached the user after the mark [since]: messages (oldest first, each in the conversation as the user sees
    // it), the read times (the user's own too) and the other members' delivery times. Delivering a message records its delivery.
    router.get("im/pull", IM_HOST) { call ->
      val user = imUser(call)
      val since = call.param("since").toLongOrNull() ?: 0
      val now = System.currentTimeMillis()
      val pulled = messages.filter { it.seq > since && user.imId in it.to }
      val list = pulled.map { m ->
        val target = if (m.type == 0 && m.target == user.imId) m.sender else m.target
        if (m.sender != user.imId) deliveries["${user.imId} ${key(m.type, target, m.line)}"] = now
        linkedMapOf("messageUid" to m.uid, "sender" to m.sender, "type" to m.type, "target" to target, "line" to m.line,
          "content" to JsonParser.parseString(m.content), "timestamp" to m.time, "seq" to m.seq)
      }
      linkedMapOf("seq" to (pulled.maxOfOrNull { it.seq } ?: since), "messages" to list,
        "reads" to marksFor(store, user.imId, reads, own = true), "deliveries" to marksFor(store, user.imId, deliveries))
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
