// Stand-in for the video-meeting vendor's conference server, which cannot be had here: APIService answered from memory.
package com.caldavio.smartvm.business.net.service

import com.caldavio.smartvm.business.bean.service.ChannelTokenBean
import com.caldavio.smartvm.business.bean.service.JudgeVideoSourceResult
import com.caldavio.smartvm.business.bean.service.MeetingResultBean
import com.caldavio.smartvm.business.bean.service.MeetingStatusBean
import com.caldavio.smartvm.business.bean.service.SourceNameResult
import com.caldavio.smartvm.business.bean.service.StreamGetUrlBean
import com.caldavio.smartvm.business.bean.service.VideoSourceRank
import com.caldavio.smartvm.business.channel.enums.XYRTCChannelEnum
import com.caldavio.smartvm.business.net.bean.ErrorInfo
import com.caldavio.smartvm.business.net.bean.HttpResult
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import io.reactivex.Observable
import okhttp3.Request
import okhttp3.RequestBody
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The conference server of the SDK, kept in memory for the life of the process. It does the work
 * the SDK expects of it: a device gets a resource id and the RongCloud channel, a conference is
 * created (hyId counts up) or updated with its members, members entering and leaving are recorded,
 * the host can focus a member, close cameras or microphones and reorder the members, and a
 * finished conference reports status "3". Answers come at once, on the subscribing thread; an
 * unknown conference is refused with code 404. No media and no live streams exist: live and
 * screen-share addresses are fixed local names.
 */
object VideoMeetingServiceStandIn : APIService {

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
    )

    class Member(
        var outUserId: String = "",
        var userName: String = "",
        var avatar: String = "",
        var rankNo: Int = 0,
        /** 1 creator or host, 2 attendee, 3 speaker. */
        var type: String = "",
        var userRole: String = "",
        var closeVideo: Boolean = false,
        var closeVoice: Boolean = false,
    )

    private val gson = Gson()
    private val conferences = linkedMapOf<String, Conference>()

    /** The app's user id to the resource (video source) id handed to its device. */
    private val resources = linkedMapOf<String, String>()
    private var nextHyId = 100001
    private var nextResourceId = 20001

    /** Forgets every conference and device (tests start from here). */
    @JvmStatic
    @Synchronized
    fun reset() {
        conferences.clear()
        resources.clear()
        nextHyId = 100001
        nextResourceId = 20001
    }

    @JvmStatic
    @Synchronized
    fun conference(hyId: String): Conference? = conferences[hyId]

    // ------------------------------------------------------------------ helpers

    private fun <T> ok(data: T?, msg: String = "操作成功"): Observable<HttpResult<T>> =
        Observable.just(HttpResult<T>().also { it.code = ErrorInfo.RESULT_OK; it.msg = msg; it.data = data })

    private fun <T> refuse(code: Int, msg: String): Observable<HttpResult<T>> =
        Observable.just(HttpResult<T>().also { it.code = code; it.msg = msg })

    /** Runs [block] under the lock at subscription; a missing conference is refused. */
    private fun <T> onConference(request: Map<String, *>, block: (Conference) -> Observable<HttpResult<T>>): Observable<HttpResult<T>> =
        Observable.defer {
            synchronized(this) {
                val c = conferences[string(request, "hyId")]
                if (c == null) refuse(404, "会议不存在") else block(c)
            }
        }

    private fun string(request: Map<String, *>, key: String): String = request[key]?.toString().orEmpty()

    private fun tree(value: Any?): JsonElement? = value?.let { gson.toJsonTree(it) }

    private fun JsonObject.str(key: String): String =
        get(key)?.takeUnless { it.isJsonNull }?.asString.orEmpty()

    private fun resourceOf(outUserId: String): String =
        resources.getOrPut(outUserId) { (nextResourceId++).toString() }

    private fun outUserOf(resourceId: String): String? =
        resources.entries.firstOrNull { it.value == resourceId }?.key

    /** The members of a userList (MeetingUserBean or RankUserBean objects), in their order. */
    private fun members(value: Any?): List<Member> {
        val array = tree(value)?.takeIf { it.isJsonArray }?.asJsonArray ?: return emptyList()
        return array.mapIndexedNotNull { i, e ->
            val o = e.takeIf { it.isJsonObject }?.asJsonObject ?: return@mapIndexedNotNull null
            Member(
                outUserId = o.str("outUserId"),
                userName = o.str("userName"),
                avatar = o.str("avatar"),
                rankNo = o.str("rankNo").toIntOrNull() ?: i,
                type = o.str("type"),
                userRole = o.str("userRole"),
            )
        }.filter { it.outUserId.isNotEmpty() }
    }

    private fun strings(value: Any?): List<String> {
        val element = tree(value) ?: return emptyList()
        return when {
            element.isJsonArray -> element.asJsonArray.map { it.asString }
            else -> element.asString.split(',').map { it.trim() }.filter { it.isNotEmpty() }
        }
    }

    private fun rankOf(c: Conference): ArrayList<VideoSourceRank> =
        c.members.sortedBy { it.rankNo }.mapTo(ArrayList()) { m ->
            val resourceId = resourceOf(m.outUserId)
            VideoSourceRank(
                sourceId = resourceId,
                sourceName = m.userName,
                sourceAvatar = m.avatar,
                hyUserId = resourceId,
                outUserId = m.outUserId,
                userRole = m.userRole,
                isAttend = if (resourceId in c.entered) 1 else 0,
            )
        }

    // ------------------------------------------------------------------ devices

    /** The device gets its resource id once per user; every device rides the RongCloud channel. */
    override fun getTokenAndChannelId(request: HashMap<String, *>): Observable<HttpResult<ChannelTokenBean>> =
        Observable.defer {
            synchronized(this) {
                val userId = string(request, "userId")
                if (userId.isEmpty()) return@synchronized refuse<ChannelTokenBean>(400, "用户不存在")
                ok(ChannelTokenBean().apply {
                    this.userId = resourceOf(userId)
                    channelId = XYRTCChannelEnum.RONG_CLOUD.value
                    token = "local-token-$userId"
                })
            }
        }

    override fun getSourceName(request: HashMap<String, *>): Observable<HttpResult<SourceNameResult>> =
        Observable.defer {
            synchronized(this) {
                val resourceId = string(request, "userId")
                val outUserId = outUserOf(resourceId)
                val name = conferences.values.flatMap { it.members }.firstOrNull { it.outUserId == outUserId }?.userName
                ok(SourceNameResult().apply { sourceName = name })
            }
        }

    // ------------------------------------------------------------------ conferences

    /** No hyId creates a conference (its creator hosts it); a known hyId updates it. */
    override fun createOrUpdateMeeting(request: HashMap<String, *>): Observable<HttpResult<MeetingResultBean>> =
        Observable.defer {
            synchronized(this) {
                val hyId = string(request, "hyId")
                val c = if (hyId.isEmpty()) {
                    Conference((nextHyId++).toString(), hostOutUserId = string(request, "outUserId")).also { conferences[it.hyId] = it }
                } else {
                    conferences[hyId] ?: return@synchronized refuse<MeetingResultBean>(404, "会议不存在")
                }
                if (c.status == "3") return@synchronized refuse<MeetingResultBean>(400, "会议已结束")
                c.name = string(request, "hyName")
                c.place = string(request, "hyPlace")
                c.startTime = string(request, "hyStartTime")
                c.type = string(request, "hyType")
                c.description = string(request, "description")
                val list = members(request["userList"])
                if (list.isNotEmpty()) {
                    c.members.clear()
                    c.members += list
                }
                if (c.members.none { it.outUserId == c.hostOutUserId } && c.hostOutUserId.isNotEmpty()) {
                    c.members.add(0, Member(c.hostOutUserId, string(request, "outUserName"), type = "1", userRole = "1"))
                }
                c.members.forEach { resourceOf(it.outUserId) }
                ok(MeetingResultBean().apply { this.hyId = c.hyId })
            }
        }

    /** Replaces the members; the host stays. */
    override fun updateMeetingUser(request: HashMap<String, *>): Observable<HttpResult<String>> =
        onConference(request) { c ->
            val list = members(request["userList"])
            if (list.isEmpty()) return@onConference refuse(400, "参会人不能为空")
            val host = c.members.firstOrNull { it.outUserId == c.hostOutUserId }
            c.members.clear()
            if (host != null && list.none { it.outUserId == host.outUserId }) c.members += host
            c.members += list
            c.members.forEach { resourceOf(it.outUserId) }
            ok("")
        }

    override fun updateMeetingHost(request: HashMap<String, *>): Observable<HttpResult<String>> =
        onConference(request) { c ->
            val newHost = string(request, "outUserId").ifEmpty { outUserOf(string(request, "userId")).orEmpty() }
            if (c.members.none { it.outUserId == newHost }) return@onConference refuse(400, "该用户不在会议中")
            c.hostOutUserId = newHost
            ok("")
        }

    override fun updateHostEntrustReply(request: HashMap<String, *>): Observable<HttpResult<String>> =
        updateMeetingHost(request)

    /** userId of the answer is the resource id of the asking user. */
    override fun conferenceStatus(request: HashMap<String, *>): Observable<HttpResult<MeetingStatusBean>> =
        onConference(request) { c ->
            val outUserId = string(request, "outUserId")
            ok(MeetingStatusBean().apply {
                hyStatus = c.status
                userId = if (outUserId.isEmpty()) "" else resourceOf(outUserId)
            })
        }

    /** Only the host may finish a conference; everyone in it is out. */
    override fun finishMeeting(request: HashMap<String, *>): Observable<HttpResult<String>> =
        onConference(request) { c ->
            val outUserId = string(request, "outUserId").ifEmpty { string(request, "userId") }
            if (outUserId.isNotEmpty() && outUserId != c.hostOutUserId && outUserId != resourceOf(c.hostOutUserId)) {
                return@onConference refuse(403, "只有主持人可以结束会议")
            }
            c.status = "3"
            c.entered.clear()
            ok("")
        }

    /** type "1": the resource entered the room, "2": it left. */
    override fun updateMemberRecord(request: HashMap<String, *>): Observable<HttpResult<String>> =
        onConference(request) { c ->
            if (c.status == "3") return@onConference refuse(400, "会议已结束")
            val resourceId = string(request, "resourceId")
            when (string(request, "type")) {
                "1" -> {
                    c.entered += resourceId
                    c.status = "2"
                }
                else -> c.entered -= resourceId
            }
            ok("")
        }

    override fun enteredResourceIds(request: HashMap<String, *>): Observable<HttpResult<ArrayList<String>>> =
        onConference(request) { c -> ok(ArrayList(c.entered)) }

    override fun getVideoSourceRank(request: HashMap<String, *>): Observable<HttpResult<ArrayList<VideoSourceRank>>> =
        onConference(request) { c -> ok(rankOf(c)) }

    /** The new order is the order of userList; members left out keep their place after them. */
    override fun meetingRank(request: HashMap<String, *>): Observable<HttpResult<String>> =
        onConference(request) { c ->
            val order = members(request["userList"]).map { it.outUserId }
            val ordered = c.members.sortedBy { m -> order.indexOf(m.outUserId).let { if (it < 0) order.size + c.members.indexOf(m) else it } }
            ordered.forEachIndexed { i, m -> m.rankNo = i }
            c.members.clear()
            c.members += ordered
            ok("")
        }

    // ------------------------------------------------------------------ camera, microphone, focus

    /** The asking resource's camera and microphone state, the host and any shared screen. */
    override fun judgeVideoVoice(request: HashMap<String, *>): Observable<HttpResult<JudgeVideoSourceResult>> =
        onConference(request) { c ->
            val outUserId = outUserOf(string(request, "resourceId"))
            val member = c.members.firstOrNull { it.outUserId == outUserId }
            ok(JudgeVideoSourceResult().apply {
                closeVideo = if (member?.closeVideo == true) "1" else "0"
                closeVoice = if (member?.closeVoice == true) "1" else "0"
                hyName = c.name
                isHost = if (outUserId != null && outUserId == c.hostOutUserId) "0" else "1"
                status = c.status
                shareResourceId = c.shareResourceId
                shareResourceName = c.shareResourceId?.let { id -> c.members.firstOrNull { resourceOf(it.outUserId) == id }?.userName }
                teamName = c.place
            })
        }

    /** The host closes (operateType "1") or invites to open microphones (type 1) or cameras (type 2). */
    override fun closeVideoVoice(request: HashMap<String, *>): Observable<HttpResult<String>> =
        onConference(request) { c ->
            val close = string(request, "operateType") == "1"
            val all = string(request, "isOneKey") == "1"
            val ids = strings(request["resourceIds"]).toSet()
            val hostResource = resourceOf(c.hostOutUserId)
            c.members.filter { m ->
                val id = resourceOf(m.outUserId)
                if (all) id != hostResource else id in ids
            }.forEach { m ->
                if (string(request, "type") == "1") m.closeVoice = close else m.closeVideo = close
            }
            ok("")
        }

    /** A member reports its own camera (videoOrVoice "1") or microphone ("2") closed (closeOrOpen "1") or open. */
    override fun updateVideoVoice(request: HashMap<String, *>): Observable<HttpResult<String>> =
        onConference(request) { c ->
            val outUserId = outUserOf(string(request, "resourceId"))
            val member = c.members.firstOrNull { it.outUserId == outUserId }
                ?: return@onConference refuse(400, "该用户不在会议中")
            val closed = string(request, "closeOrOpen") == "1"
            if (string(request, "videoOrVoice") == "1") member.closeVideo = closed else member.closeVoice = closed
            ok("")
        }

    override fun setFocusUser(request: HashMap<String, *>): Observable<HttpResult<String>> =
        onConference(request) { c ->
            c.focusUserId = string(request, "userId")
            ok("")
        }

    override fun cancelFocusUser(request: HashMap<String, *>): Observable<HttpResult<String>> =
        onConference(request) { c ->
            c.focusUserId = ""
            ok("")
        }

    override fun getFocusUser(request: HashMap<String, *>): Observable<HttpResult<String>> =
        onConference(request) { c -> ok(c.focusUserId) }

    // ------------------------------------------------------------------ screen share, live, records

    /** screenShareStatus "0": the resource shares its screen, "1": sharing stopped. */
    override fun screenSharing(request: HashMap<String, *>): Observable<HttpResult<String>> =
        onConference(request) { c ->
            c.shareResourceId = if (string(request, "screenShareStatus") == "0") {
                string(request, "resourceId").ifEmpty { null }
            } else null
            ok("")
        }

    override fun updateScreenshareStatus(request: HashMap<String, *>): Observable<HttpResult<String>> =
        screenSharing(request)

    override fun updateScreenOrientation(request: HashMap<String, *>): Observable<HttpResult<String>> =
        onConference(request) { c ->
            c.portrait = string(request, "screenOrientation") != "1"
            ok("")
        }

    /** The anchor's push address is kept; the pull address is a local name. */
    override fun uploadLiveUrl(request: HashMap<String, *>): Observable<HttpResult<StreamGetUrlBean>> =
        onConference(request) { c ->
            val userId = string(request, "userId")
            val live = string(request, "liveUrl").ifEmpty { "rtmp://live.local/${c.hyId}/$userId" }
            c.liveUrls[userId] = live
            ok(StreamGetUrlBean().apply {
                liveUrl = live
                pullUrl = live
                wyCid = "${c.hyId}-$userId"
                status = "1"
            })
        }

    override fun getLiveUrl(request: HashMap<String, *>): Observable<HttpResult<String>> =
        onConference(request) { c -> ok(c.liveUrls[string(request, "userId")].orEmpty()) }

    override fun anchorExitConference(request: HashMap<String, *>): Observable<HttpResult<String>> =
        onConference(request) { c ->
            c.liveUrls.remove(string(request, "userId"))
            ok("")
        }

    override fun uploadRecordedFileInfo(request: HashMap<String, *>): Observable<HttpResult<String>> =
        onConference(request) { ok("") }

    override fun getPcScreenShareUrl(): Observable<HttpResult<String>> = ok("https://video-meeting.local/pc-share")

    override fun updateScanQrCodePcScreenShare(request: HashMap<String, *>): Observable<HttpResult<String>> = ok("")

    // ------------------------------------------------------------------ DingTalk log robot

    override fun preDingDingLog(request: RequestBody): Call<HttpResult<String>> = LocalCall(HttpResult<String>().also { it.code = ErrorInfo.RESULT_OK })

    override fun releaseDingDingLog(request: RequestBody): Call<HttpResult<String>> = preDingDingLog(request)

    override fun testDingDingLog(request: RequestBody): Call<HttpResult<String>> = preDingDingLog(request)

    /** A call answered at once with [value] (the DingTalk robot is not reached). */
    private class LocalCall<T>(private val value: T) : Call<T> {
        @Volatile
        private var executed = false

        @Volatile
        private var canceled = false

        override fun execute(): Response<T> {
            executed = true
            return Response.success(value)
        }

        override fun enqueue(callback: Callback<T>) {
            executed = true
            callback.onResponse(this, Response.success(value))
        }

        override fun isExecuted(): Boolean = executed

        override fun cancel() {
            canceled = true
        }

        override fun isCanceled(): Boolean = canceled

        override fun clone(): Call<T> = LocalCall(value)

        override fun request(): Request = Request.Builder().url("https://dingtalk.local/robot/send").build()

        override fun timeout(): Timeout = Timeout.NONE
    }
}
