/*
 * Converts DeskMenuType to and from its JSON string label for Gson, matching labels
 * case-insensitively and falling back to NONE.
 */
package cn.quadato.igs.core.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.util.Locale

class DeskMenuTypeTypeAdapter : JsonDeserializer<DeskMenuType>, JsonSerializer<DeskMenuType> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): DeskMenuType {
        // Lowercasing lets "SYSTEM" match the label system. A null element gives null, which no
        // label equals, so the result stays NONE.
        val value = json?.asString?.lowercase(Locale.getDefault())
        var deskMenuType = DeskMenuType.NONE
        for (type in DeskMenuType.values()) {
            if (type.label == value) {
                deskMenuType = type
                break
            }
        }
        return deskMenuType
    }

    override fun serialize(
        src: DeskMenuType?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // A null type writes an empty string, the same as NONE, so it reads back as NONE.
        return JsonPrimitive(src?.label ?: "")
    }
}
