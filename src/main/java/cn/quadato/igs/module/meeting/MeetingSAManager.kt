package cn.quadato.igs.module.meeting

import cn.quadato.igs.module.meeting.video.buildConferenceTypeMap
import cn.quadato.igs.sa.SaOnEvent

/**
 * Analytics of the meeting pages: load failures of the lists, details and entries.
 */
object MeetingSAManager {
    /** Meetings whose detail is being tracked, by id. */
    private val trackedMeetings = HashSet<String>()

    /** Stops tracking a meeting whose detail could not be shown. */
    fun remove(meetingId: String) {
        trackedMeetings.remove(meetingId)
    }

    fun trackListFailed() {
        SaOnEvent("MeetingListFailed").apply { current_page = "会议.线下会议.列表" }.track2()
    }

    fun trackConferenceListFailed() {
        SaOnEvent("AppV_ConferenceListFailed").apply { current_page = "视频会议.列表" }.track2()
    }

    fun trackConferenceDetailFailed(meetingId: String) {
        SaOnEvent("AppV_ConferenceDetailFailed", buildConferenceTypeMap(meetingId)).apply { current_page = "视频会议.详情" }.track2()
    }

    fun trackEntryFailed(meetingId: String) {
        SaOnEvent("AppV_ConferenceEntryFailed", buildConferenceTypeMap(meetingId)).apply { current_page = "视频会议.列表" }.track2()
    }
}
