/*
 * Gson adapter that writes MeetSrc as its lowercase string value and reads it back. Unknown or
 * missing strings become INTERNAL, the same fallback MeetSrc.fromStatus uses.
 */
package cn.quadato.igs.module.meeting.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class MeetSrcTypeAdapter : JsonDeserializer<MeetSrc>, JsonSerializer<MeetSrc> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): MeetSrc {
        // A null element gives a null value, which matches no entry and falls through to INTERNAL.
        val value = json?.asString
        MeetSrc.values().forEach {
            if (it.value == value) {
                return it
            }
        }
        return MeetSrc.INTERNAL
    }

    override fun serialize(
        src: MeetSrc?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // A null source is written as an empty string, and reading that back gives INTERNAL, not
        // null.
        return JsonPrimitive(src?.value ?: "")
    }

}
