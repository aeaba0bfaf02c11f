/*
 * Gson adapter that writes MeetAction as its string value rather than its enum name and reads it
 * back. Reading follows the same fallback as MeetAction.fromStatus, so any unmatched value becomes
 * DEFAULT.
 */
package cn.quadato.igs.module.meeting.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class MeetActionTypeAdapter : JsonDeserializer<MeetAction>, JsonSerializer<MeetAction> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): MeetAction {
        // A null element leaves value null, so no entry matches and DEFAULT is returned.
        val value = json?.asString
        MeetAction.values().forEach {
            if (it.value == value) {
                return it
            }
        }
        return MeetAction.DEFAULT
    }

    override fun serialize(
        src: MeetAction?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // A null action is written as an empty string, and reading that back gives DEFAULT, not
        // null.
        return JsonPrimitive(src?.value ?: "")
    }

}
