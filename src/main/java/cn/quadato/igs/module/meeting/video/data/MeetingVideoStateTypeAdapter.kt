/*
 * Converts MeetingVideoState to and from a JSON int for Gson by matching each constant's value.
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
 * Reads the int meetingStatus of a video meeting as MeetingVideoState; unknown values give WAIT.
 */
class MeetingVideoStateTypeAdapter : JsonDeserializer<MeetingVideoState>, JsonSerializer<MeetingVideoState> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): MeetingVideoState {
        // A Kotlin null json gives a null value, which matches no constant and so gives WAIT. A
        // JSON string holding digits, such as "2", still reads as the int 2.
        val value = json?.asInt
        return MeetingVideoState.values().find { it.value == value } ?: MeetingVideoState.WAIT
    }

    override fun serialize(src: MeetingVideoState?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // A null state is written as WAIT's value, so a null written and read back comes back as
        // WAIT.
        return JsonPrimitive(src?.value ?: MeetingVideoState.WAIT.value)
    }
}
