/*
 * Gson adapter that reads and writes IsReadStatus as its numeric code, matching constants by value
 * rather than by name as Gson's default enum handling would.
 */
package cn.quadato.igs.module.workbench.report.list.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class IsReadTypeAdapter : JsonDeserializer<IsReadStatus>, JsonSerializer<IsReadStatus> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): IsReadStatus {
        // A null element leaves value null, which matches no constant, so the result is NO; a
        // non-numeric element makes asInt throw instead.
        val value = json?.asInt
        // Example: 1 gives READ, while 7 matches nothing and gives NO.
        return IsReadStatus.values().find { it.value == value } ?: IsReadStatus.NO
    }

    override fun serialize(
        src: IsReadStatus?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(src?.value ?: 0)
    }
}
