/*
 * Gson deserializer that reads code, success and msg directly and then deserializes data using the
 * first type argument of the requested ApiResult type. All three header fields must be present, or
 * reading them throws.
 */
package cn.quadato.igs.base.http

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ApiResultDeserializer : JsonDeserializer<ApiResult<*>> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ApiResult<*> {
        if (json?.isJsonObject != true) {
            throw JsonParseException("json is not object")
        }
        json as JsonObject
        val code = json.getAsJsonPrimitive("code").asInt
        val success = json.getAsJsonPrimitive("success").asBoolean
        val message = json.getAsJsonPrimitive("msg").asString
        // Dropping data on failure makes it deserialize from null, so error payloads of an
        // unexpected shape cannot break parsing.
        if (!success) {
            json.remove("data")
        }

        val data: Any? = context?.let {
            val data = json["data"]
            // typeOfT must be parameterized, e.g. ApiResult<User>; a raw ApiResult would fail this
            // cast.
            val dataType = (typeOfT as ParameterizedType).actualTypeArguments[0]
            it.deserialize<Any?>(data, dataType)
        }
        return ApiResult(code, success, data, message)
    }
}
