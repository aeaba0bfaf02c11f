/*
 * Converts TaskPlanCompleteStatus to and from its integer code for Gson, finding the constant
 * whose value matches when reading and writing value back.
 */
package cn.quadato.igs.module.task.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class TaskPlanCompleteStatusTypeAdapter: JsonDeserializer<TaskPlanCompleteStatus>, JsonSerializer<TaskPlanCompleteStatus>{
    override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext?): TaskPlanCompleteStatus {
        // A null element leaves completeStatus null, which then matches no constant.
        val completeStatus = element?.asInt
        TaskPlanCompleteStatus.values().forEach {
            if(completeStatus != null && it.value == completeStatus){
                return it
            }
        }
        // Unknown codes, such as 5, and a null element both fall back to UNFINISHED.
        return TaskPlanCompleteStatus.UNFINISHED
    }

    override fun serialize(
        status: TaskPlanCompleteStatus?,
        type: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // A null status is written as 0, the code of UNFINISHED.
        return JsonPrimitive(status?.value ?: 0)
    }

}
