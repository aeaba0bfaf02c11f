// The video-meeting service (com/caldavio APIService: conferences, devices, members, focus, ranking, screen share) of the backend replacement (see Backend.kt), on host video-meeting.example.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.security.MessageDigest

/**
 * The conference server the meeting SDK talks to. Every request carries the SDK's appId header and
 * an MD5 sign (sorted parameters, then appSecret) that is checked against the seed's
 * "videoMeeting" apps. A device gets a resource id per user and the RongCloud channel; a conference
 * is created (hyId counts up from 100001) or updated with its members; members entering and leaving
 * are recorded; the host can focus a member, close cameras or microphones, hand over the host and
 * reorder members; a finished conference reports hyStatus "3". No media exists: live addresses are
 * local names. Answers are the SDK's HttpResult {code, msg, data}; a refusal is code != 200.
 */
object VideoMeetingRoutes : Backend.Module {
  const val HOST = "video-meeting.example"

  /** hyStatus: 1 not started, 2 in progress, 3 finished. */
  class Conference(
    val hyId: String,
    var name: String = "",
    var place: String = "",
    var startTime: String = "",
    var type: String = "",
    var description: String = "",
    var hostOutUserId: String = "",
    var status: String = "1",
    val members: MutableList<Member> = mutableListOf(),
    /** Resource ids in the room now. */
    val entered: LinkedHashSet<String> = linkedSetOf(),
    var focusUserId: String = "",
    var shareResourceId: String? = null,
    var portrait: Boolean = true,
    val liveUrls: MutableMap<String, String> = mutableMapOf(),
    val recordings: MutableList<String> = mutableListOf(),
  )

  class Member(
    var outUserId: String = "",
    var userName: String = "",
    var avatar: String = "",
    var rankNo: Int = 0,
    /** 1 creator, 2 attendee, 3 speaker. */
    var type: String = "",
    var userRole: String = "",
    var closeVideo: Boolean = false,
    var closeVoice: Boolean = false,
  )

  class App(var appId: String = "", var secret: String = "")

  /** The module's state, kept for tests (a fresh one on every reset). */
  class State(val apps: List<App>) {
    val conferences = linkedMapOf<String, Conference>()

    /** The app's user id to the resource (video source) id of its device. */
    val resources = linkedMapOf<String, String>()
    var nextHyId = 100001
    var nextResourceId = 20001
    val dingLogs = mutableListOf<String>()

    fun resourceOf(outUserId: String): String = resources.getOrPut(outUserId) { (nextResourceId++).toString() }

    fun outUserOf(resourceId: String): String? = resources.entries.firstOrNull { it.value == resourceId }?.key
  }

  @Volatile
  lateinit var state: State
    private set

  override fun install(store: Store, router: Router) {
    val section = store.seed.getAsJsonObject("videoMeeting") ?: JsonObject()
    val apps = section.getAsJsonArray("apps")?.map { Router.gson.fromJson(it, App::class.java) }.orEmpty()
    val s = State(apps)
    section.getAsJsonArray("conferences")?.forEach { e ->
      val o = e.asJsonObject
      val c = Conference(o.text("hyId"), name = o.text("name"), place = o.text("place"), startTime = o.text("startTime"),
        type = o.text("type"), hostOutUserId = o.text("hostOutUserId"), status = o.text("status").ifEmpty { "1" })
      c.members += members(o.get("members"))
      c.members.forEach { s.resourceOf(it.outUserId) }
      s.conferences[c.hyId] = c
    }
    s.nextHyId = maxOf(s.nextHyId, (s.conferences.keys.mapNotNull { it.toIntOrNull() }.maxOrNull() ?: 0) + 1)
    state = s

    fun get(path: String, handler: (Call) -> Any?) = router.get(path, HOST) { call -> answer(s, call, handler) }
    fun post(path: String, handler: (Call) -> Any?) = router.post(path, HOST) { call -> answer(s, call, handler) }

    fun conference(call: Call): Conference =
      s.conferences[call.arg("hyId")] ?: refuse(404, "会议不存在")

    // ---------------------------------------------------------------- devices

    // The device gets its resource id once per user (asked by the user, or by the resource id a status
    // answer gave); every device rides the RongCloud channel ("1").
    get("userChannelToken/getTokenAndChannelId") { call ->
      val userId = call.arg("userId").ifEmpty { refuse(400, "用户不存在") }
      val resourceId = if (s.outUserOf(userId) != null) userId else s.resourceOf(userId)
      linkedMapOf("userId" to resourceId, "channelId" to "1", "token" to "video-token-$userId")
    }

    get("app/videoSource/getSourceName") { call ->
      val outUserId = s.outUserOf(call.arg("userId"))
      val name = s.conferences.values.flatMap { it.members }.firstOrNull { it.outUserId == outUserId }?.userName
      linkedMapOf("sourceName" to name)
    }

    // ---------------------------------------------------------------- conferences

    // No hyId creates a conference, hosted by its creator; a known hyId updates it.
    post("conference/createOrUpdateConference") { call ->
      val hyId = call.arg("hyId")
      val c = if (hyId.isEmpty()) {
        Conference((s.nextHyId++).toString(), hostOutUserId = call.arg("outUserId")).also { s.conferences[it.hyId] = it }
      } else {
        s.conferences[hyId] ?: refuse(404, "会议不存在")
      }
      if (c.status == "3") refuse(400, "会议已结束")
      c.name = call.arg("hyName")
      c.place = call.arg("hyPlace")
      c.startTime = call.arg("hyStartTime")
      c.type = call.arg("hyType")
      c.description = call.arg("description")
      val list = members(call.json.get("userList"))
      if (list.isNotEmpty()) {
        c.members.clear()
        c.members += list
      }
      if (c.hostOutUserId.isNotEmpty() && c.members.none { it.outUserId == c.hostOutUserId }) {
        c.members.add(0, Member(c.hostOutUserId, call.arg("outUserName"), type = "1", userRole = "1"))
      }
      c.members.forEach { s.resourceOf(it.outUserId) }
      linkedMapOf("hyId" to c.hyId)
    }

    // Replaces the members; the host stays in.
    post("conferenceUser/addConferenceUser") { call ->
      val c = conference(call)
      val list = members(call.json.get("userList")).ifEmpty { refuse(400, "参会人不能为空") }
      val host = c.members.firstOrNull { it.outUserId == c.hostOutUserId }
      c.members.clear()
      if (host != null && list.none { it.outUserId == host.outUserId }) c.members += host
      c.members += list
      c.members.forEach { s.resourceOf(it.outUserId) }
      ""
    }

    fun changeHost(call: Call): String {
      val c = conference(call)
      val newHost = call.arg("outUserId").ifEmpty { s.outUserOf(call.arg("userId")).orEmpty() }
      if (c.members.none { it.outUserId == newHost }) refuse(400, "该用户不在会议中")
      c.hostOutUserId = newHost
      return ""
    }
    post("conference/updateConferenceHost") { call -> changeHost(call) }
    post("conferenceUser/hostEntrustReply") { call -> changeHost(call) }

    // userId of the answer is the asking user's resource id.
    get("conference/conferenceStatus") { call ->
      val c = conference(call)
      val outUserId = call.arg("outUserId")
      linkedMapOf("hyStatus" to c.status, "userId" to if (outUserId.isEmpty()) "" else s.resourceOf(outUserId))
    }

    // Only the host finishes a conference; everyone in it is out, and a shared screen ends.
    post("conference/finishConference") { call ->
      val c = conference(call)
      val who = call.arg("outUserId").ifEmpty { call.arg("userId") }
      if (who.isNotEmpty() && who != c.hostOutUserId && who != s.resourceOf(c.hostOutUserId)) refuse(403, "只有主持人可以结束会议")
      c.status = "3"
      c.entered.clear()
      c.shareResourceId = null
      ""
    }

    // type "1": the resource entered the room, "2": it left.
    post("app/conference/enterOutRecord") { call ->
      val c = conference(call)
      if (c.status == "3") refuse(400, "会议已结束")
      val resourceId = call.arg("resourceId")
      if (call.arg("type") == "1") {
        c.entered += resourceId
        c.status = "2"
      } else {
        c.entered -= resourceId
      }
      ""
    }

    get("app/conferenceUser/enteredResourceIds") { call -> conference(call).entered.toList() }

    get("conferenceUser/getVideoRank") { call -> rank(s, conference(call)) }

    // The new order is userList's; members left out follow in their old order.
    post("conferenceUser/hyRank") { call ->
      val c = conference(call)
      val order = members(call.json.get("userList")).map { it.outUserId }
      val ordered = c.members.withIndex().sortedBy { (i, m) -> order.indexOf(m.outUserId).let { if (it < 0) order.size + i else it } }.map { it.value }
      ordered.forEachIndexed { i, m -> m.rankNo = i }
      c.members.clear()
      c.members += ordered
      ""
    }

    // ---------------------------------------------------------------- camera, microphone, focus

    // The asking resource's camera and microphone state, who hosts, and any shared screen.
    get("conference/judgeVideoVoice") { call ->
      val c = conference(call)
      val outUserId = s.outUserOf(call.arg("resourceId"))
      val member = c.members.firstOrNull { it.outUserId == outUserId }
      linkedMapOf(
        "closeVideo" to if (member?.closeVideo == true) "1" else "0",
        "closeVoice" to if (member?.closeVoice == true) "1" else "0",
        "hyName" to c.name,
        "isHost" to if (outUserId != null && outUserId == c.hostOutUserId) "0" else "1",
        "status" to c.status,
        "shareResourceId" to c.shareResourceId,
        "shareResourceName" to c.shareResourceId?.let { id -> c.members.firstOrNull { s.resourceOf(it.outUserId) == id }?.userName },
        "teamName" to c.place,
      )
    }

    // The host closes (operateType "1") or invites to open the microphones (type 1) or cameras (type 2)
    // of resourceIds, or of everyone but the host (isOneKey "1").
    post("conference/operateVideoVoice") { call ->
      val c = conference(call)
      val close = call.arg("operateType") == "1"
      val all = call.arg("isOneKey") == "1"
      val ids = strings(call.json.get("resourceIds")).toSet()
      val hostResource = s.resourceOf(c.hostOutUserId)
      c.members.filter { m -> s.resourceOf(m.outUserId).let { if (all) it != hostResource else it in ids } }
        .forEach { m -> if (call.arg("type") == "1") m.closeVoice = close else m.closeVideo = close }
      ""
    }

    // A member reports its own camera (videoOrVoice "1") or microphone ("2") closed (closeOrOpen "1") or open.
    post("app/teamUser/updateVideoVoice") { call ->
      val c = conference(call)
      val outUserId = s.outUserOf(call.arg("resourceId"))
      val member = c.members.firstOrNull { it.outUserId == outUserId } ?: refuse(400, "该用户不在会议中")
      val closed = call.arg("closeOrOpen") == "1"
      if (call.arg("videoOrVoice") == "1") member.closeVideo = closed else member.closeVoice = closed
      ""
    }

    post("bigConference/setFocusUser") { call ->
      val c = conference(call)
      c.focusUserId = call.arg("userId")
      ""
    }

    post("bigConference/cancelFocusUser") { call ->
      conference(call).focusUserId = ""
      ""
    }

    get("bigConference/getFocusUser") { call -> conference(call).focusUserId }

    // ---------------------------------------------------------------- screen share, live, records

    // screenShareStatus "0": the resource shares its screen, "1": sharing stopped.
    fun share(call: Call): String {
      val c = conference(call)
      c.shareResourceId = if (call.arg("screenShareStatus") == "0") call.arg("resourceId").ifEmpty { null } else null
      return ""
    }
    post("conference/screenSharing") { call -> share(call) }
    post("conference/updateScreenShareStatus") { call -> share(call) }

    post("conference/updateScreenOrientation") { call ->
      conference(call).portrait = call.arg("screenOrientation") != "1"
      ""
    }

    // The anchor's push address is kept; the pull address is the same local name.
    post("bigConference/uploadLiveUrl") { call ->
      val c = conference(call)
      val userId = call.arg("userId")
      val live = call.arg("liveUrl").ifEmpty { "rtmp://live.local/${c.hyId}/$userId" }
      c.liveUrls[userId] = live
      linkedMapOf("pullUrl" to live, "wyCid" to "${c.hyId}-$userId", "liveUrl" to live, "status" to "1")
    }

    get("bigConference/getLiveUrl") { call -> conference(call).liveUrls[call.arg("userId")].orEmpty() }

    get("bigConference/exitConference") { call ->
      conference(call).liveUrls.remove(call.arg("userId"))
      ""
    }

    post("conference/uploadRecordedFileInfo") { call ->
      conference(call).recordings += call.arg("fileName")
      ""
    }

    get("pcShare/conference/getPcScreenShareUrl") { "https://$HOST/pc-share" }

    post("pcShare/conference/scanQrCodeToShare") { "" }

    // The SDK's DingTalk log robot.
    router.post("send", HOST) { call ->
      s.dingLogs += call.body
      Router.json(200, linkedMapOf("code" to 200, "msg" to "ok"))
    }
  }

  /** Checks appId and sign, then answers {code, msg, data}. */
  private fun answer(s: State, call: Call, handler: (Call) -> Any?): Reply {
    val app = s.apps.firstOrNull { it.appId == call.header("appId") }
      ?: return Router.json(200, result(401, "应用未授权", null))
    if (!call.header("sign").equals(sign(call, app.secret), ignoreCase = true)) {
      return Router.json(200, result(401, "签名错误", null))
    }
    return try {
      Router.json(200, result(200, "操作成功", handler(call)))
    } catch (e: Refusal) {
      Router.json(200, result(e.code, e.message.orEmpty(), null))
    }
  }

  private fun result(code: Int, msg: String, data: Any?) = linkedMapOf("code" to code, "msg" to msg, "data" to data)

  private class Refusal(val code: Int, msg: String) : RuntimeException(msg)

  private fun refuse(code: Int, msg: String): Nothing = throw Refusal(code, msg)

  /**
   * The SDK's sign: for a GET the non-empty query parameters, otherwise the top-level string values
   * of the JSON body, sorted by name as "k=v&", then "appSecret=" and the secret, MD5 in hex.
   */
  private fun sign(call: Call, secret: String): String {
    val params = sortedMapOf<String, String>()
    if (call.exchange.requestMethod == "GET") {
      call.query.filterValues { it.isNotEmpty() }.forEach { (k, v) -> params[k] = v }
    } else {
      call.json.entrySet().filter { (_, v) -> v.isJsonPrimitive && v.asJsonPrimitive.isString }
        .forEach { (k, v) -> params[k] = v.asString }
    }
    val text = params.entries.joinToString("") { "${it.key}=${it.value}&" } + "appSecret=" + secret
    return MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
  }

  /** A parameter from the JSON body, else from the query. */
  private fun Call.arg(name: String): String =
    if (body.trimStart().startsWith("{")) jsonString(name).ifEmpty { query[name].orEmpty() } else param(name)

  private fun JsonObject.text(key: String): String = get(key)?.takeUnless { it.isJsonNull }?.asString.orEmpty()

  /** The members of a userList, in their order. */
  private fun members(element: JsonElement?): List<Member> {
    val array = element?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
    return array.mapIndexedNotNull { i, e ->
      val o = e.takeIf { it.isJsonObject }?.asJsonObject ?: return@mapIndexedNotNull null
      Member(
        outUserId = o.text("outUserId"),
        userName = o.text("userName"),
        avatar = o.text("avatar"),
        rankNo = o.text("rankNo").toIntOrNull() ?: i,
        type = o.text("type"),
        userRole = o.text("userRole"),
      )
    }.filter { it.outUserId.isNotEmpty() }
  }

  private fun strings(element: JsonElement?): List<String> = when {
    element == null || element.isJsonNull -> emptyList()
    element.isJsonArray -> element.asJsonArray.map { it.asString }
    else -> element.asString.split(',').map { it.trim() }.filter { it.isNotEmpty() }
  }

  private fun rank(s: State, c: Conference) = c.members.sortedBy { it.rankNo }.map { m ->
    val resourceId = s.resourceOf(m.outUserId)
    linkedMapOf(
      "sourceId" to resourceId,
      "sourceName" to m.userName,
      "sourceAvatar" to m.avatar,
      "hyUserId" to resourceId,
      "outUserId" to m.outUserId,
      "userRole" to m.userRole,
      "isAttend" to if (resourceId in c.entered) 1 else 0,
    )
  }
}
