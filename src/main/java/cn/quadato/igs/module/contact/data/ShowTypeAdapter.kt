/*
 * Converts ShowType to and from its string code for Gson by comparing the code with each
 * constant's value; unlike the select-mode adapter, an unknown or missing code falls back to ORG,
 * not a neutral value.
 */
package cn.quadato.igs.module.contact.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class ShowTypeAdapter : JsonDeserializer<ShowType>, JsonSerializer<ShowType> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ShowType {
        // For example "me" gives ME, while "" or "team" gives ORG.
        return  ShowType.values().find { value -> value.value == (json?.asString ?: "") } ?: ShowType.ORG
    }

    override fun serialize(
        ty: ShowType?,
        typeOfT: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(ty?.value ?: "")
    }
}
