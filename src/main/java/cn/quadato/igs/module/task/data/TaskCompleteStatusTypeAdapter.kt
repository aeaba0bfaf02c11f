/*
 * Lets Gson read and write TaskCompleteStatus as its string code: deserialize scans the constants
 * for a matching code, and serialize writes the constant's code.
 */
package cn.quadato.igs.module.task.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class TaskCompleteStatusTypeAdapter : JsonDeserializer<TaskCompleteStatus>,
    JsonSerializer<TaskCompleteStatus> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TaskCompleteStatus {
        // A null element gives a null value, which matches no constant, so WAIT is returned.
        val value = json?.asString
        TaskCompleteStatus.values().forEach {
            if (it.value == value) {
                return it
            }
        }
        return TaskCompleteStatus.WAIT
    }

    override fun serialize(
        src: TaskCompleteStatus?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // A null status is written as an empty string, not JSON null.
        return JsonPrimitive(src?.value ?: "")
    }
}
