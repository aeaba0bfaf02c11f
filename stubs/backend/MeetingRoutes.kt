// The meeting endpoints (alamo-meeting: offline meetings with receipts, reported attendees and sign-in; video-meeting records) of the backend replacement (see Backend.kt).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Meetings come from the seed's "meeting" section and live in the store of this module.
 *
 * An offline meeting invites units (organisations, each with its configured meeting contact
 * persons, "contacts"), leaders and attendees (by business id, "userId_deptId"), and names the
 * creator's connectors. A unit receives the notice when one of its contact persons receives it;
 * an invited person receives it alone. A unit's contact person reports the unit's attendees;
 * every attendee (named by the creator, reported by a unit, or a leader) can sign in once. A
 * meeting is done when it is cancelled or its day has passed. List type 0 is what the user is
 * invited to, type 1 what the user created; "finish" deletes a meeting its creator owns, and
 * takes it out of anyone else's lists.
 *
 * A video meeting is the app's record of a conference of the video-meeting service (its
 * qingYunId): members with their roles (1 emcee, 2 attendee, 3 speaker); it waits until its start,
 * runs from then, and is done when its emcee ends or cancels it.
 */
object MeetingRoutes : Backend.Module {
  class Meeting(
    var id: String = "",
    var title: String = "",
    var address: String = "",
    /** yyyy-MM-dd HH:mm; in the seed also "+2d 09:30" (days from today). */
    var startTime: String = "",
    var requirements: String = "",
    var isSms: String = "0",
    var createUser: String = "",
    var createOrg: String = "",
    var createTime: String = "",
    var cancelled: Boolean = false,
    var units: MutableList<String> = mutableListOf(),
    var leaders: MutableList<String> = mutableListOf(),
    var attendees: MutableList<String> = mutableListOf(),
    var connectors: MutableList<String> = mutableListOf(),
    var resources: MutableList<JsonObject> = mutableListOf(),
    /** Unit id to the user id of who received for it. */
    var unitReceipts: MutableMap<String, String> = mutableMapOf(),
    /** Invited persons who received. */
    var receipts: MutableSet<String> = mutableSetOf(),
    /** Unit id to its reported attendees (business ids) and the contact person who reported them. */
    var reports: MutableMap<String, MutableList<String>> = mutableMapOf(),
    var reportedBy: MutableMap<String, String> = mutableMapOf(),
    /** User id to sign-in time. */
    var checkIns: MutableMap<String, String> = mutableMapOf(),
    var outPersons: MutableList<JsonObject> = mutableListOf(),
    /** Users who took the meeting out of their lists. */
    var hiddenFor: MutableSet<String> = mutableSetOf(),
    /** Units texted, with the time. */
    var smsLog: MutableList<String> = mutableListOf(),
  )

  class VideoMember(var userId: String = "", var businessId: String = "", var type: String = "2")

  class VideoMeeting(
    var id: String = "",
    var qingYunId: String = "",
    var title: String = "",
    var address: String = "",
    var startTime: String = "",
    var meetingDesc: String = "",
    /** "1" face to face, "2" large meeting. */
    var type: String = "1",
    var createUser: String = "",
    var createTime: String = "",
    var ended: Boolean = false,
    var members: MutableList<VideoMember> = mutableListOf(),
    var resources: MutableList<JsonObject> = mutableListOf(),
  )

  /** The module's state for tests (a fresh one on every reset). */
  class State(
    val meetings: MutableList<Meeting>,
    val videos: MutableList<VideoMeeting>,
    /** Organisation id to its meeting contact persons (user ids). */
    val contacts: MutableMap<String, MutableList<String>>,
    /** The next id of a new meeting, offline or video (they share one range). */
    var nextId: Int,
  )

  @Volatile
  lateinit var state: State
    private set

  private val minute: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
  private val second: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

  override fun install(store: Store, router: Router) {
    val section = store.seed.getAsJsonObject("meeting") ?: JsonObject()
    val meetings = list(section, "meetings", Meeting::class.java).onEach { it.startTime = resolveTime(it.startTime); it.createTime = resolveTime(it.createTime) }
    val videos = list(section, "videoMeetings", VideoMeeting::class.java).onEach { it.startTime = withSeconds(resolveTime(it.startTime)); it.createTime = resolveTime(it.createTime) }
    val contacts = section.getAsJsonObject("contacts")?.entrySet()?.associate { (org, ids) -> org to ids.asJsonArray.map { it.asString }.toMutableList() }?.toMutableMap() ?: mutableMapOf()
    val maxId = (meetings.map { it.id } + videos.map { it.id }).mapNotNull { it.toIntOrNull() }.maxOrNull() ?: 3000
    val s = State(meetings, videos, contacts, maxId + 1)
    state = s
    val m = Offline(store, s)
    val v = Video(store, s)

    // ---------------------------------------------------------------- offline meetings

    router.get("alamo-meeting/meeting/page") { call ->
      val user = call.user
      val type = call.param("type").toIntOrNull() ?: 0
      call.page(m.listFor(user, type).map { m.detailJson(it, user) })
    }

    router.get("alamo-meeting/meeting/detail") { call ->
      val user = call.user
      val meeting = m.visible(call.param("id"), user)
      m.detailJson(meeting, user, full = true)
    }

    // Both answer the same way: an id of the user's meeting updates it, no id creates one.
    router.post("alamo-meeting/meeting/submit") { call -> m.save(call.user, call.json); null }
    router.post("alamo-meeting/meeting/update") { call -> m.save(call.user, call.json); null }

    router.post("alamo-meeting/meeting/sign-in") { call ->
      val user = call.user
      val meeting = m.visible(call.jsonString("meetingId").ifEmpty { call.param("meetingId") }, user)
      if (meeting.cancelled) fail("会议已取消")
      if (user.id !in m.attendeeUsers(meeting)) fail("您不是本次会议的参会人员")
      val time = meeting.checkIns.getOrPut(user.id) { LocalDateTime.now().format(second) }
      // The app reads the sign-in time from msg (MeetPresenter.signIn).
      Router.json(200, Envelope.ok(linkedMapOf("checkInTime" to time), time))
    }

    // 5001: received before (the app treats it as done).
    router.post("alamo-meeting/meeting/receive") { call ->
      val user = call.user
      val meeting = m.visible(call.param("meetingId"), user)
      if (meeting.cancelled) fail("会议已取消")
      val units = m.contactUnits(meeting, user)
      val personal = m.invitedPersons(meeting).contains(user.id)
      if (units.isEmpty() && !personal) fail("您无需接收该会议")
      val pendingUnits = units.filter { it !in meeting.unitReceipts }
      if (pendingUnits.isEmpty() && (!personal || user.id in meeting.receipts)) fail("您已接收该会议", 5001)
      pendingUnits.forEach { meeting.unitReceipts[it] = user.id }
      if (personal) meeting.receipts += user.id
      null
    }

    // Offline meetings by their creator; video meetings by their emcee.
    router.post("alamo-meeting/meeting/cancel") { call ->
      val user = call.user
      val id = call.param("id")
      val meeting = s.meetings.firstOrNull { it.id == id }
      if (meeting != null) {
        if (meeting.createUser != user.id) fail("只有会议发起人可以取消会议")
        if (meeting.cancelled) fail("会议已取消")
        meeting.cancelled = true
      } else {
        val video = s.videos.firstOrNull { it.id == id } ?: fail("会议不存在")
        if (v.roleOf(video, user.id) != "1") fail("只有主持人可以取消会议")
        video.ended = true
      }
      null
    }

    router.post("alamo-meeting/meeting/finish") { call ->
      val user = call.user
      val meeting = m.visible(call.param("id"), user)
      if (meeting.createUser == user.id) s.meetings.remove(meeting) else meeting.hiddenFor += user.id
      null
    }

    // status 1: units that have not reported attendees, 2: units that have.
    router.get("alamo-meeting/meeting/attend-dept-list") { call ->
      val user = call.user
      val meeting = m.visible(call.param("meetingId"), user)
      val status = call.param("status")
      meeting.units.filter {
        when (status) {
          "1" -> meeting.reports[it].isNullOrEmpty()
          "2" -> !meeting.reports[it].isNullOrEmpty()
          else -> true
        }
      }.map { unit ->
        linkedMapOf(
          "deptId" to unit,
          "deptName" to store.dept(unit)?.name.orEmpty(),
          "userList" to meeting.reports[unit].orEmpty().mapNotNull { m.personJson(it, meeting) },
          "deptSignUser" to meeting.unitReceipts[unit]?.let { id -> store.user(id)?.let { m.userInfo(it, meeting) } },
          "isSign" to if (unit in meeting.unitReceipts) 1 else 0,
        )
      }
    }

    router.get("alamo-meeting/meeting/receive-list") { call ->
      val user = call.user
      val meeting = m.visible(call.param("meetingId"), user)
      meeting.units.map { unit ->
        linkedMapOf(
          "deptId" to unit,
          "deptName" to store.dept(unit)?.name.orEmpty(),
          "deptSignUser" to listOfNotNull(meeting.unitReceipts[unit]?.let { id -> store.user(id)?.let { m.userInfo(it, meeting) } }),
          "isSign" to if (unit in meeting.unitReceipts) 1 else 0,
          "attendDeptUserList" to meeting.reports[unit].orEmpty().mapNotNull { m.personJson(it, meeting) },
        )
      }
    }

    // The meeting contact persons of a unit, with whether they received and whom they reported.
    router.get("alamo-meeting/meeting/receive-contacts") { call ->
      val user = call.user
      val meeting = m.visible(call.param("meetingId"), user)
      val unit = call.param("orgId")
      s.contacts[unit].orEmpty().mapNotNull { store.user(it) }.map { u ->
        linkedMapOf(
          "id" to u.id,
          "realName" to u.realName,
          "avatar" to u.avatar,
          "orgName" to store.dept(unit)?.name.orEmpty(),
          "deptName" to u.positions.mapNotNull { store.dept(it.dept)?.name },
          "isSign" to if (meeting.unitReceipts[unit] == u.id || u.id in meeting.receipts) 1 else 0,
          "reportUserIdsByConnectorId" to if (meeting.reportedBy[unit] == u.id) meeting.reports[unit].orEmpty().mapNotNull { m.personJson(it, meeting) } else emptyList(),
        )
      }
    }

    // isSign 0: attendees not signed in, 1: signed in.
    router.get("alamo-meeting/meeting/attend-user-page") { call ->
      val user = call.user
      val meeting = m.visible(call.param("meetingId"), user)
      val signed = call.param("isSign") == "1"
      val rows = m.attendeeBusinesses(meeting).filter { (userId, _) -> (userId in meeting.checkIns) == signed }
        .map { (userId, business) ->
          linkedMapOf(
            "attendUserId" to userId,
            "checkInTime" to meeting.checkIns[userId],
            "attendUser" to m.personJson(business, meeting),
          )
        }
      call.page(rows)
    }

    router.get("alamo-meeting/meeting/out-person-list") { call ->
      m.visible(call.param("meetingId"), call.user).outPersons
    }

    // The attendees the creator named (what an edit of the meeting sends back as attendUserIds).
    router.get("alamo-meeting/meeting/attend-users") { call ->
      val meeting = m.visible(call.param("meetingId"), call.user)
      meeting.attendees.mapNotNull { m.personJson(it, meeting) }
    }

    router.get("alamo-meeting/meeting/leaders") { call ->
      val meeting = m.visible(call.param("meetingId"), call.user)
      meeting.leaders.mapNotNull { m.personJson(it, meeting) }
    }

    // The creator's connectors in the unit orgId (all when orgId is empty).
    router.get("alamo-meeting/meeting/connectors") { call ->
      val meeting = m.visible(call.param("meetingId"), call.user)
      val org = call.param("orgId")
      meeting.connectors.filter { org.isEmpty() || m.orgOfBusiness(it) == org }.mapNotNull { m.personJson(it, meeting) }
    }

    // A contact person of the unit reports its attendees (the list replaces the last one).
    router.post("alamo-meeting/meeting/report-attend-users") { call ->
      val user = call.user
      val meeting = m.visible(call.jsonString("meetingId"), user)
      val unit = call.jsonString("orgId").ifEmpty { m.contactUnits(meeting, user).firstOrNull().orEmpty() }
      if (meeting.cancelled || m.isDone(meeting)) fail("会议已结束")
      if (unit !in meeting.units || user.id !in s.contacts[unit].orEmpty()) fail("您不是该单位的会议联络人")
      val ids = strings(call.json.get("attendUsers")).filter { m.userOfBusiness(it) != null }
      meeting.reports[unit] = ids.toMutableList()
      meeting.reportedBy[unit] = user.id
      meeting.unitReceipts.putIfAbsent(unit, user.id)
      null
    }

    // The creator sets the invited units; units without contact persons are left out.
    router.post("alamo-meeting/meeting/attend-orgs") { call ->
      val user = call.user
      val meeting = m.visible(call.jsonString("meetingId"), user)
      if (meeting.createUser != user.id) fail("只有会议发起人可以修改参会单位")
      val units = strings(call.json.get("attendOrgIds")).filter { !s.contacts[it].isNullOrEmpty() }.distinct()
      meeting.units.clear()
      meeting.units += units
      meeting.unitReceipts.keys.retainAll(units.toSet())
      meeting.reports.keys.retainAll(units.toSet())
      null
    }

    router.post("alamo-meeting/meeting/filter-orgs") { call ->
      call.user
      m.jsonArray(call.body).map { it.asString }.filter { !s.contacts[it].isNullOrEmpty() }
    }

    // The departments of the user's organisations, each organisation first.
    router.get("alamo-meeting/meeting/depts") { call ->
      val user = call.user
      val orgs = m.orgsOf(user)
      val parent = call.param("parentId")
      orgs.flatMap { store.subtree(it) }.distinctBy { it.id }
        .filter { parent.isEmpty() || it.parentId == parent }
        .sortedWith(compareBy<Store.Dept> { !it.org }.thenBy { it.sort })
        .map { d -> if (d.type == 1L) store.deptJson(d) + ("organizationId" to d.id) else store.deptJson(d) } // the picker lists a type-1 row's people by its organizationId
    }

    router.get("alamo-meeting/meeting/org-users") { call ->
      call.user
      val org = store.dept(call.param("orgId")) ?: fail("组织不存在")
      val ids = store.subtree(org).filter { store.orgOf(it) == org }.map { it.id }.toSet()
      store.users.filter { u -> u.positions.any { it.dept in ids } }.map { store.userJson(it) }
    }

    // Texts the contact persons of the units that have not received; answers those units.
    router.post("alamo-meeting/meeting/sms-remind") { call ->
      val user = call.user
      val meeting = m.visible(call.jsonString("meetingId"), user)
      if (meeting.createUser != user.id) fail("只有会议发起人可以发送提醒")
      val asked = strings(call.json.get("orgIds"))
      val pending = asked.filter { it in meeting.units && it !in meeting.unitReceipts }
      if (call.json.get("isSendMsg")?.asBoolean != false) {
        val now = LocalDateTime.now().format(second)
        pending.forEach { meeting.smsLog += "$now $it" }
      }
      pending
    }

    // open: meetings waiting for the user's receipt; over: done ones the user is in; reporter:
    // units of the user that still have to report attendees.
    router.get("alamo-meeting/meeting/unread") { call ->
      val user = call.user
      val mine = m.listFor(user, 0)
      linkedMapOf(
        "open" to mine.count { m.needsReceipt(it, user) },
        "over" to mine.count { m.isDone(it) },
        "reporter" to mine.filter { !m.isDone(it) }.sumOf { mt -> m.contactUnits(mt, user).count { mt.reports[it].isNullOrEmpty() } },
      )
    }

    // Coming meetings the user created or attends, soonest first.
    router.get("alamo-meeting/meeting/choose-list") { call ->
      val user = call.user
      val coming = s.meetings.filter { !m.isDone(it) && user.id !in it.hiddenFor && (it.createUser == user.id || user.id in m.attendeeUsers(it)) }
        .sortedBy { it.startTime }
      call.page(coming.map { mt ->
        linkedMapOf(
          "id" to mt.id,
          "title" to mt.title,
          "startTime" to mt.startTime,
          "members" to m.attendeeUsers(mt).mapNotNull { store.user(it)?.realName },
        )
      })
    }

    // ---------------------------------------------------------------- video meetings

    // status "0": not ended (running first, then the soonest), "1": ended (the latest first).
    router.get("alamo-meeting/video-meeting/page") { call ->
      val user = call.user
      val ended = call.param("status") == "1"
      val mine = s.videos.filter { v.roleOf(it, user.id) != null && (v.status(it) == 3) == ended }
      val sorted = if (ended) mine.sortedByDescending { it.startTime } else mine.sortedWith(compareBy<VideoMeeting> { -v.status(it) }.thenBy { it.startTime })
      call.page(sorted.map { v.itemJson(it, user) })
    }

    router.get("alamo-meeting/video-meeting/detail") { call ->
      val user = call.user
      v.detailJson(v.visible(call.param("id"), user), user)
    }

    router.post("alamo-meeting/video-meeting/submit") { call ->
      val user = call.user
      val body = call.json
      val video = VideoMeeting(id = (s.nextId++).toString(), createUser = user.id, createTime = LocalDateTime.now().format(second))
      v.fill(video, body, user)
      if (video.qingYunId.isEmpty()) fail("视频会议创建失败")
      s.videos += video
      video.id
    }

    router.post("alamo-meeting/video-meeting/update") { call ->
      val user = call.user
      val video = v.visible(call.jsonString("id"), user)
      if (v.roleOf(video, user.id) != "1") fail("只有主持人可以编辑会议")
      if (v.status(video) != 1) fail("会议已开始，不能编辑")
      v.fill(video, call.json, user)
      null
    }

    router.post("alamo-meeting/video-meeting/update-users") { call ->
      val user = call.user
      val video = v.visible(call.jsonString("id"), user)
      if (v.roleOf(video, user.id) != "1") fail("只有主持人可以修改参会人", 4002)
      if (video.ended) fail("会议已结束", 4002)
      val members = v.members(call.json.get("userList"))
      if (members.isEmpty()) fail("参会人不能为空")
      video.members.clear()
      video.members += members
      if (video.members.none { it.userId == video.createUser }) video.members.add(0, VideoMember(video.createUser, "", "1"))
      null
    }

    router.post("alamo-meeting/video-meeting/finish") { call ->
      val user = call.user
      val video = v.visible(call.param("id"), user)
      if (v.roleOf(video, user.id) != "1") fail("只有主持人可以结束会议")
      if (video.ended) fail("会议已结束")
      video.ended = true
      null
    }

    router.get("alamo-meeting/video-meeting/attend-users") { call ->
      val user = call.user
      val video = v.visible(call.param("id"), user)
      video.members.mapNotNull { v.memberJson(it) }
    }

    // Meetings the user is in that have not ended.
    router.get("alamo-meeting/video-meeting/unread") { call ->
      val user = call.user
      s.videos.count { v.roleOf(it, user.id) != null && v.status(it) != 3 }
    }
  }

  // -------------------------------------------------------------------- offline meetings

  private class Offline(val store: Store, val s: State) {
    fun orgsOf(user: Store.User): List<Store.Dept> =
      user.positions.mapNotNull { store.dept(it.dept) }.map { store.orgOf(it) }.distinct()

    /** The business ids are "userId_deptId"; a plain user id also names the user. */
    fun userOfBusiness(business: String): Store.User? =
      store.users.firstOrNull { u -> u.positions.any { "${u.id}_${it.dept}" == business } } ?: store.user(business)

    fun orgOfBusiness(business: String): String? {
      val user = userOfBusiness(business) ?: return null
      val dept = user.positions.firstOrNull { "${user.id}_${it.dept}" == business }?.dept ?: user.positions.firstOrNull()?.dept
      return dept?.let { store.dept(it) }?.let { store.orgOf(it).id }
    }

    fun attendeeBusinesses(m: Meeting): List<Pair<String, String>> =
      (m.attendees + m.reports.values.flatten() + m.leaders).mapNotNull { b -> userOfBusiness(b)?.let { it.id to b } }.distinctBy { it.first }

    fun attendeeUsers(m: Meeting): Set<String> = attendeeBusinesses(m).map { it.first }.toSet()

    /** Leaders and attendees named by the creator. */
    fun invitedPersons(m: Meeting): Set<String> = (m.leaders + m.attendees).mapNotNull { userOfBusiness(it)?.id }.toSet()

    fun contactUnits(m: Meeting, user: Store.User): List<String> = m.units.filter { user.id in s.contacts[it].orEmpty() }

    fun needsReceipt(m: Meeting, user: Store.User): Boolean =
      !isDone(m) && (contactUnits(m, user).any { it !in m.unitReceipts } || (user.id in invitedPersons(m) && user.id !in m.receipts))

    fun isInvited(m: Meeting, user: Store.User): Boolean =
      contactUnits(m, user).isNotEmpty() || user.id in attendeeUsers(m) || m.connectors.any { userOfBusiness(it)?.id == user.id }

    fun isDone(m: Meeting): Boolean {
      if (m.cancelled) return true
      val start = runCatching { LocalDateTime.parse(m.startTime, minute) }.getOrNull() ?: return false
      return start.toLocalDate().isBefore(LocalDate.now())
    }

    fun visible(id: String, user: Store.User): Meeting {
      val m = s.meetings.firstOrNull { it.id == id } ?: fail("会议不存在")
      if (m.createUser != user.id && !isInvited(m, user)) fail("您无权查看该会议")
      return m
    }

    /** Type 0: invited to (waiting first, soonest first; then done, latest first); 1: created. */
    fun listFor(user: Store.User, type: Int): List<Meeting> {
      val shown = s.meetings.filter { user.id !in it.hiddenFor }
      return when (type) {
        0 -> shown.filter { it.createUser != user.id && isInvited(it, user) }
          .sortedWith(compareBy<Meeting> { isDone(it) }.thenBy { if (isDone(it)) "" else it.startTime }.thenByDescending { it.startTime })
        1 -> shown.filter { it.createUser == user.id }.sortedByDescending { it.createTime }
        else -> emptyList()
      }
    }

    fun userInfo(u: Store.User, m: Meeting?, extra: Map<String, Any?> = emptyMap()): Map<String, Any?> =
      store.userJson(u) + ("isSign" to if (m != null && u.id in m.checkIns) 1 else 0) + extra

    /** A person named by business id, with only that business. */
    fun personJson(business: String, m: Meeting?): Map<String, Any?>? {
      val u = userOfBusiness(business) ?: return null
      val json = userInfo(u, m)
      @Suppress("UNCHECKED_CAST")
      val businesses = (json["userBusinessList"] as? List<Map<String, Any?>>).orEmpty()
      return json + ("userBusinessList" to (businesses.filter { it["id"] == business }.ifEmpty { businesses }))
    }

    fun detailJson(m: Meeting, user: Store.User, full: Boolean = false): Map<String, Any?> {
      val units = contactUnits(m, user)
      val personal = user.id in invitedPersons(m)
      val isDeptSign = if (units.any { it !in m.unitReceipts } && !isDone(m)) 1 else 0
      val isSign = when {
        units.isEmpty() && !personal -> -1
        units.any { it !in m.unitReceipts } || (personal && user.id !in m.receipts) -> 0
        else -> 1
      }
      val attendees = attendeeUsers(m)
      val reported = units.flatMap { m.reports[it].orEmpty() }.distinct()
      val base = linkedMapOf<String, Any?>(
        "id" to m.id,
        "title" to m.title,
        "address" to m.address,
        "startTime" to m.startTime,
        "createTime" to m.createTime,
        "requirements" to m.requirements,
        "meetingState" to if (isDone(m)) 1 else 0,
        "checkinStatus" to when {
          user.id in m.checkIns -> 1
          user.id in attendees -> 0
          else -> -1
        },
        "isDeptSign" to isDeptSign,
        "isSign" to isSign,
        "isReportable" to if (units.isNotEmpty()) 1 else 0,
        "isAttendUser" to if (user.id in attendees) 1 else 0,
        "isSms" to m.isSms,
        "createUserVO" to store.user(m.createUser)?.let { userInfo(it, m) },
        "qrCode" to "https://gov-service.example/meeting/sign?id=${m.id}",
      )
      if (!full) return base
      return base + linkedMapOf(
        "attendLeaderList" to m.leaders.mapNotNull { personJson(it, m) },
        "attendDeptList" to m.units.map { unit ->
          linkedMapOf("deptId" to unit, "deptName" to store.dept(unit)?.name.orEmpty(), "isSign" to if (unit in m.unitReceipts) 1 else 0)
        },
        "totalAttendDept" to m.units.size,
        "totalAttendUser" to attendees.size,
        "totalCheckInUser" to m.checkIns.keys.count { it in attendees },
        "resourceList" to m.resources,
        "reportDeptAttendUserCount" to reported.size,
        "reportDeptAttendUsers" to reported.mapNotNull { personJson(it, m) },
        "reportSignNumbers" to m.unitReceipts.size,
        "otherAttendUser" to m.outPersons.size,
        "connectors" to m.connectors.mapNotNull { personJson(it, m) },
        "attendUsers" to m.attendees.mapNotNull { personJson(it, m) },
        "createAttendUserList" to attendeeBusinesses(m).mapNotNull { (_, b) -> personJson(b, m) },
        "noCreateAttendUserList" to reported.mapNotNull { personJson(it, m) },
        "connectorChooseAttendDepts" to m.units.filter { !m.reports[it].isNullOrEmpty() }.map { unit ->
          linkedMapOf("deptId" to unit, "deptName" to store.dept(unit)?.name.orEmpty(), "isSign" to 1)
        },
      )
    }

    /** Creates a meeting, or updates the one named by id (its creator's). */
    fun save(user: Store.User, body: JsonObject) {
      val title = body.text("title").ifEmpty { fail("请输入会议标题") }
      val address = body.text("address").ifEmpty { fail("请输入会议地址") }
      val start = body.text("startTime")
      if (runCatching { LocalDateTime.parse(start, minute) }.isFailure) fail("会议时间格式错误")
      val id = body.text("id")
      val meeting = if (id.isEmpty()) {
        Meeting(id = (s.nextId++).toString(), createUser = user.id, createTime = LocalDateTime.now().format(second)).also { s.meetings += it }
      } else {
        val found = s.meetings.firstOrNull { it.id == id } ?: fail("会议不存在")
        if (found.createUser != user.id) fail("只有会议发起人可以修改会议")
        if (found.cancelled) fail("会议已取消")
        found
      }
      meeting.title = title
      meeting.address = address
      meeting.startTime = start
      meeting.requirements = body.text("requirements")
      meeting.isSms = body.text("isSms").ifEmpty { "0" }
      val orgs = orgsOf(user).map { it.id }
      meeting.createOrg = body.text("createOrg").takeIf { it in orgs } ?: orgs.firstOrNull().orEmpty()
      val units = strings(body.get("attendDeptIds")).filter { !s.contacts[it].isNullOrEmpty() && it != meeting.createOrg }.distinct()
      meeting.units.clear()
      meeting.units += units
      meeting.unitReceipts.keys.retainAll(units.toSet())
      meeting.reports.keys.retainAll(units.toSet())
      meeting.leaders = strings(body.get("attendLeaderIds")).filter { userOfBusiness(it) != null }.distinct().toMutableList()
      meeting.attendees = strings(body.get("attendUserIds")).filter { userOfBusiness(it) != null }.distinct().toMutableList()
      meeting.connectors = strings(body.get("connectorId")).filter { it.isNotEmpty() && userOfBusiness(it) != null }.distinct().toMutableList()
      meeting.resources = strings(body.get("resourceIds")).map { rid ->
        meeting.resources.firstOrNull { it.text("id") == rid } ?: JsonObject().apply { addProperty("id", rid); addProperty("name", "会议材料$rid") }
      }.toMutableList()
      if (meeting.units.isEmpty() && meeting.leaders.isEmpty() && meeting.attendees.isEmpty() && meeting.connectors.isEmpty()) {
        fail("请至少选择一个参会对象")
      }
    }

    fun jsonArray(body: String): JsonArray =
      runCatching { com.google.gson.JsonParser.parseString(body).asJsonArray }.getOrNull() ?: JsonArray()
  }

  // -------------------------------------------------------------------- video meetings

  private class Video(val store: Store, val s: State) {
    fun roleOf(video: VideoMeeting, userId: String): String? =
      if (video.createUser == userId) "1" else video.members.firstOrNull { it.userId == userId }?.type

    fun visible(id: String, user: Store.User): VideoMeeting {
      val video = s.videos.firstOrNull { it.id == id } ?: fail("会议不存在")
      if (roleOf(video, user.id) == null) fail("您不是该会议的参会人员")
      return video
    }

    /** 1 waiting, 2 running (from its start), 3 done. */
    fun status(video: VideoMeeting): Int {
      if (video.ended) return 3
      val start = runCatching { LocalDateTime.parse(video.startTime.take(16), minute) }.getOrNull() ?: return 1
      return if (LocalDateTime.now().isBefore(start)) 1 else 2
    }

    /** 1 when it starts within 15 minutes (it can be joined, no longer edited), else 0. */
    fun startSoon(video: VideoMeeting): Int {
      val start = runCatching { LocalDateTime.parse(video.startTime.take(16), minute) }.getOrNull() ?: return 0
      return if (status(video) == 1 && !LocalDateTime.now().plusMinutes(15).isBefore(start)) 1 else 0
    }

    fun memberJson(member: VideoMember): Map<String, Any?>? {
      val u = store.user(member.userId) ?: return null
      val json = store.userJson(u)
      @Suppress("UNCHECKED_CAST")
      val businesses = (json["userBusinessList"] as? List<Map<String, Any?>>).orEmpty()
      return json + linkedMapOf(
        "type" to member.type,
        "vmRole" to member.type,
        "userBusinessList" to businesses.filter { member.businessId.isEmpty() || it["id"] == member.businessId }.ifEmpty { businesses },
      )
    }

    fun itemJson(video: VideoMeeting, user: Store.User) = linkedMapOf(
      "id" to video.id,
      "title" to video.title,
      "startTime" to video.startTime,
      "qingYunId" to video.qingYunId,
      "startSoon" to startSoon(video),
      "meetingStatus" to status(video),
      "currentUserType" to roleOf(video, user.id),
      "type" to video.type,
    )

    fun detailJson(video: VideoMeeting, user: Store.User): Map<String, Any?> {
      val all = video.members.mapNotNull { memberJson(it) }
      val attendees = video.members.filter { it.type != "3" }.mapNotNull { memberJson(it) }
      val speakers = video.members.filter { it.type == "3" }.mapNotNull { memberJson(it) }
      val emcee = video.members.firstOrNull { it.type == "1" } ?: VideoMember(video.createUser, "", "1")
      return itemJson(video, user) + linkedMapOf(
        "address" to video.address,
        "meetingDesc" to video.meetingDesc,
        "createTime" to video.createTime,
        "createUserName" to store.user(video.createUser)?.realName.orEmpty(),
        "attendCount" to attendees.size,
        "attendUser" to attendees,
        "emceeUser" to memberJson(emcee),
        "resourceList" to video.resources,
        "largeMeetingAttendUser" to if (video.type == "2") attendees else emptyList(),
        "largeMeetingSpeechUser" to speakers,
        "largeMeetingAttendUserCount" to if (video.type == "2") attendees.size else 0,
        "largeMeetingSpeechUserCount" to speakers.size,
        "allMeetingMember" to all,
      )
    }

    /**
     * Members of a user list: each entry names its user by "userId" (or a business or user id in
     * "id") and its role by "type"; one entry per user, the first role wins.
     */
    fun members(element: JsonElement?): List<VideoMember> {
      val array = element?.takeIf { it.isJsonArray }?.asJsonArray ?: return emptyList()
      val offline = Offline(store, s)
      return array.mapNotNull { e ->
        val o = e.takeIf { it.isJsonObject }?.asJsonObject ?: return@mapNotNull null
        val business = o.text("id")
        val user = store.user(o.text("userId")) ?: offline.userOfBusiness(business) ?: return@mapNotNull null
        VideoMember(user.id, business.takeIf { it.startsWith("${user.id}_") }.orEmpty(), o.text("type").ifEmpty { "2" })
      }.distinctBy { it.userId }
    }

    fun fill(video: VideoMeeting, body: JsonObject, user: Store.User) {
      video.title = body.text("title").ifEmpty { fail("请填写会议标题") }
      video.address = body.text("address")
      video.meetingDesc = body.text("meetingDesc")
      video.startTime = withSeconds(body.text("startTime").ifEmpty { fail("请选择会议时间") })
      video.qingYunId = body.text("qingYunId").ifEmpty { video.qingYunId }
      video.type = body.text("type").ifEmpty { if (body.text("vmType") == "4") "2" else "1" }
      val members = members(body.get("attendUser")) + members(body.get("largeMeetingSpeechUser")).map { it.also { m -> m.type = "3" } } +
        members(body.get("largeMeetingAttendUser"))
      if (members.isNotEmpty()) {
        video.members = members.distinctBy { it.userId }.toMutableList()
      }
      if (video.members.none { it.userId == video.createUser }) video.members.add(0, VideoMember(video.createUser, "", "1"))
      video.members.filter { it.userId == video.createUser }.forEach { it.type = "1" }
      body.getAsJsonArray("resourceId")?.let { arr -> video.resources = arr.filter { it.isJsonObject }.map { it.asJsonObject }.toMutableList() }
    }
  }

  // -------------------------------------------------------------------- helpers

  private fun <T> list(section: JsonObject, name: String, type: Class<T>): MutableList<T> =
    section.getAsJsonArray(name)?.map { Router.gson.fromJson(it, type) }?.toMutableList() ?: mutableListOf()

  /** "+2d 09:30" or "-1d 14:00" are days from today; other text stays as it is. */
  private fun resolveTime(text: String): String {
    val match = Regex("^([+-]\\d+)d (\\d{2}:\\d{2})$").matchEntire(text.trim()) ?: return text
    return LocalDate.now().plusDays(match.groupValues[1].toLong()).toString() + " " + match.groupValues[2]
  }

  /** A video meeting's start as the app sends and reads it: yyyy-MM-dd HH:mm:ss (a time without seconds gets ":00"). */
  private fun withSeconds(time: String): String = if (time.length == 16) "$time:00" else time

  private fun JsonObject.text(key: String): String =
    get(key)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }.orEmpty()

  private fun strings(element: JsonElement?): List<String> = when {
    element == null || element.isJsonNull -> emptyList()
    element.isJsonArray -> element.asJsonArray.filter { it.isJsonPrimitive }.map { it.asString }
    else -> element.asString.split(',').map { it.trim() }.filter { it.isNotEmpty() }
  }
}
