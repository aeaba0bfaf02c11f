/*
 * Converts MeetingWaitEditStatus to and from a JSON int for Gson, where 0 is EDIT and 1 is WAIT.
 */
package cn.quadato.igs.module.meeting.video.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Reads the int startSoon of a video meeting as MeetingWaitEditStatus; unknown values give EDIT.
 */
class MeetingWaitEditStatusTypeAdapter : JsonDeserializer<MeetingWaitEditStatus>, JsonSerializer<MeetingWaitEditStatus> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): MeetingWaitEditStatus {
        // A JSON string holding digits still reads as an int, so "1" gives WAIT. Any number other
        // than 0 or 1, for example 5, matches no constant and falls back to EDIT.
        val value = json?.asInt
        return MeetingWaitEditStatus.values().find { it.value == value } ?: MeetingWaitEditStatus.EDIT
    }

    override fun serialize(src: MeetingWaitEditStatus?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // A null status is written as 0, the same EDIT default that reading uses, so null
        // round-trips to EDIT.
        return JsonPrimitive(src?.value ?: MeetingWaitEditStatus.EDIT.value)
    }
}
