/*
 * Gson adapter that reads and writes ReceiveReadStatus as its numeric code instead of the constant
 * name Gson would otherwise use.
 */
package cn.quadato.igs.module.workbench.report.list.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class ReceiveReadTypeAdapter : JsonDeserializer<ReceiveReadStatus>, JsonSerializer<ReceiveReadStatus> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ReceiveReadStatus {
        // A null element yields NONE because a null value matches no code; for example, 2 gives
        // READ and 9 gives NONE.
        val value = json?.asInt
        return ReceiveReadStatus.values().find { it.value == value } ?: ReceiveReadStatus.NONE
    }

    override fun serialize(
        src: ReceiveReadStatus?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // A null status is written as 0, the same code as NONE, so it reads back as NONE.
        return JsonPrimitive(src?.value ?: 0)
    }
}
