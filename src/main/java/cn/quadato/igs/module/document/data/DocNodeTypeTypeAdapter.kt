/*
 * Converts DocNodeType to and from its nodeType string for Gson. deserialize compares the JSON
 * string with each constant's nodeType, and serialize writes that string back.
 */
package cn.quadato.igs.module.document.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class DocNodeTypeTypeAdapter : JsonDeserializer<DocNodeType>, JsonSerializer<DocNodeType> {
    override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
    ): DocNodeType {
        val value = json?.asString
        // If no constant's nodeType equals the incoming string, the result is UNKNOWN, so
        // unexpected values still parse.
        return DocNodeType.values().firstOrNull { type ->
            type.nodeType == value
        } ?: DocNodeType.UNKNOWN
    }

    override fun serialize(
            src: DocNodeType?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(src?.nodeType)
    }
}
