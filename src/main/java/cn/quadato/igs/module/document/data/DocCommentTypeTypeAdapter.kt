/*
 * Lets Gson read and write DocCommentType as its bare commentType string instead of the constant
 * name. Reading repeats the scan in DocCommentType.fromCommentType, so an unmatched value becomes
 * UNKNOWN rather than null.
 */
package cn.quadato.igs.module.document.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * 公文意见状态枚举类序列化转化适配器
 */
class DocCommentTypeTypeAdapter : JsonDeserializer<DocCommentType>,
    JsonSerializer<DocCommentType> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): DocCommentType {
        //传入String字符串，获取对应枚举类型
        val commentType = json?.asString
        // A null element gives a null string, which matches no constant and so falls through to
        // UNKNOWN; for example, "fail" returns FAIL.
        DocCommentType.values().forEach {
            if (it.commentType == commentType) {
                return it
            }
        }
        return DocCommentType.UNKNOWN
    }

    override fun serialize(
        src: DocCommentType?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // Writes WITHDRAW as "withdraw" and UNKNOWN as an empty string.
        return JsonPrimitive(src?.commentType)
    }
}
