/*
 * Converts SelectType to and from its lowercase string code for Gson; codes that match no
 * constant, or a missing string, are read back as NONE, and a null value is written as an empty
 * string.
 */
package cn.quadato.igs.module.contact.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class SelectTypeAdapter : JsonDeserializer<SelectType>, JsonSerializer<SelectType> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): SelectType {
        // For example "unit" gives UNIT, while "" or "group" matches nothing in fromValue and
        // yields NONE.
        return SelectType.fromValue(json?.asString ?: "")
    }

    override fun serialize(
        ty: SelectType?,
        typeOfT: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(ty?.value ?: "")
    }
}
