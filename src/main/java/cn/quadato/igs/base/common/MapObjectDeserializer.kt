package cn.quadato.igs.base.common

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads a JSON object into a Map<String, Any?> of plain values: nested objects become maps, arrays
 * become lists, and whole numbers stay Long (or Int when they fit) instead of Gson's Double.
 */
class MapObjectDeserializer : JsonDeserializer<Map<String, Any?>> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Map<String, Any?> {
        @Suppress("UNCHECKED_CAST")
        return (read(json) as? Map<String, Any?>) ?: LinkedHashMap()
    }

    private fun read(element: JsonElement): Any? = when {
        element.isJsonNull -> null
        element.isJsonObject -> LinkedHashMap<String, Any?>().also { map ->
            element.asJsonObject.entrySet().forEach { (key, value) -> map[key] = read(value) }
        }
        element.isJsonArray -> element.asJsonArray.map { read(it) }
        else -> {
            val primitive = element.asJsonPrimitive
            when {
                primitive.isBoolean -> primitive.asBoolean
                primitive.isNumber -> {
                    val number = primitive.asNumber.toString()
                    number.toIntOrNull() ?: number.toLongOrNull() ?: primitive.asDouble
                }
                else -> primitive.asString
            }
        }
    }
}
