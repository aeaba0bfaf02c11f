/*
 * Gson adapter that maps MeetingCheckInState to its integer code in JSON and back. Unknown codes
 * read as NONE, and a null state is written as -1, which is NONE's own code. Both directions
 * therefore agree on the same fallback.
 */
package cn.quadato.igs.module.meeting.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class MeetingCheckInStateTypeAdapter : JsonDeserializer<MeetingCheckInState>,
    JsonSerializer<MeetingCheckInState> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): MeetingCheckInState {
        // Uses Gson's asInt, which also parses a numeric string, so "1" reads as DONE.
        val value = json?.asInt
        MeetingCheckInState.values().forEach {
            // Code 2 matches no entry, so the loop ends and NONE is returned, and a null value
            // never matches.
            if (value != null && it.value == value) {
                return it
            }
        }
        return MeetingCheckInState.NONE
    }

    override fun serialize(
        src: MeetingCheckInState?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(src?.value ?: -1)
    }

}
