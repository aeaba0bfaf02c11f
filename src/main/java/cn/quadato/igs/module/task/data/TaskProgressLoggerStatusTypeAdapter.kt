package cn.quadato.igs.module.task.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class TaskProgressLoggerStatusTypeAdapter: JsonDeserializer<TaskProgressLoggerStatus>, JsonSerializer<TaskProgressLoggerStatus>{
    override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext?): TaskProgressLoggerStatus {
        // A JSON null makes status null, which matches no entry and falls to the default below.
        val status = element?.asString
        TaskProgressLoggerStatus.values().forEach {
            if(it.value == status){
                return it
            }
        }
        // Unlike fromValue, which falls back to NO, an unrecognised code here becomes PUBLISH, so
        // the same string can decode differently depending on the path.
        return TaskProgressLoggerStatus.PUBLISH
    }

    override fun serialize(status: TaskProgressLoggerStatus?, type: Type?, context: JsonSerializationContext?): JsonElement {
        // A null status is written as an empty string, which reads back as PUBLISH.
        return JsonPrimitive(status?.value ?: "")
    }

}
