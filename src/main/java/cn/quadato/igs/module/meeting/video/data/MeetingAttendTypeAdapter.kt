/*
 * Converts MeetingAttendStatus to and from its string code for Gson, so the JSON carries the code
 * ("1" or "2") rather than the constant name.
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
 * 参会人类型适配器
 */
class MeetingAttendTypeAdapter : JsonDeserializer<MeetingAttendStatus>, JsonSerializer<MeetingAttendStatus> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): MeetingAttendStatus {
        val value = json?.asString
        // Any code that matches no constant, including a null element, falls back to ATTEND: "1"
        // gives EMCEE, while "5" gives ATTEND.
        return MeetingAttendStatus.values().find { it.value == value } ?: MeetingAttendStatus.ATTEND
    }

    override fun serialize(
        src: MeetingAttendStatus?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // A null status is written as "-1", which matches no constant, so reading it back yields
        // ATTEND.
        return JsonPrimitive(src?.value ?: "-1")
    }
}
