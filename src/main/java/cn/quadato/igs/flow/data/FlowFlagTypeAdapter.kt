/*
 * Gson adapter pair for FlowFlag: both directions go through the label, with OK as the fallback.
 */
package cn.quadato.igs.flow.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.util.Locale

/**
 * Writes a [FlowFlag] as its label and reads it back; an unknown label reads as [FlowFlag.OK].
 */
class FlowFlagTypeAdapter : JsonDeserializer<FlowFlag>, JsonSerializer<FlowFlag> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): FlowFlag {
        // Matching ignores case, so "NEXT" reads as NEXT; a label such as "skip" that matches no
        // constant gives OK.
        val value = json?.asString?.lowercase(Locale.ROOT)
        return FlowFlag.values().firstOrNull { it.label == value } ?: FlowFlag.OK
    }

    override fun serialize(
        src: FlowFlag?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // A null flag is written as "ok" instead of being left out.
        return JsonPrimitive((src ?: FlowFlag.OK).label)
    }
}
