package cn.quadato.igs.module.meeting.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * 会议状态的Gson解析，把int状态根据value解析为枚举
 */
class MeetingStateTypeAdapter : JsonDeserializer<MeetingState>, JsonSerializer<MeetingState> {
    /**
     * Non-numeric JSON makes asInt throw; null or unmatched ints give NONE.
     */
    override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext?): MeetingState {
        val int = element?.asInt
        // Linear scan over three values; a new constant is matched once given a unique value.
        MeetingState.values().forEach {
            if (int != null && it.value == int) {
                return it
            }
        }
        return MeetingState.NONE
    }

    override fun serialize(state: MeetingState?, type: Type?, context: JsonSerializationContext?): JsonElement {
        // A null state is written as -1, so it reads back as NONE.
        return JsonPrimitive(state?.value ?: MeetingState.NONE.value)
    }
}
