package cn.quadato.igs.module.meeting.video.data

/**
 * This holds one meeting under the "data" key, with no serialized-name override.
 */
data class MeetingVideoCreateWrapper(var data: MeetingVideoCreate)
