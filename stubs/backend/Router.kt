// Routing for the backend replacement (see Backend.kt): a route table by method and path, the request wrapper and the replies.
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder

/** A refusal: [status] is the HTTP status, [body] the JSON sent with it. */
class ApiError(val status: Int, val body: Any) : RuntimeException(body.toString())

/** What a handler answers. */
class Reply(val status: Int, val contentType: String, val bytes: ByteArray)

/**
 * The route table. A path is what the app's Retrofit interfaces name, without the "/api/" prefix
 * of the base URL; a segment written "{name}" matches any one segment (read it with [Call.pathParam]).
 * A route may be bound to one host where two Apis clash on a path.
 */
class Router {
  private class Route(val method: String, val segments: List<String>, val host: String?, val handler: (Call) -> Any?)

  private val routes = mutableListOf<Route>()

  fun get(path: String, host: String? = null, handler: (Call) -> Any?) = add("GET", path, host, handler)
  fun post(path: String, host: String? = null, handler: (Call) -> Any?) = add("POST", path, host, handler)

  /** [handler] returns the data of the envelope {code, success, data, msg}, or a [Reply] sent as it is. */
  fun add(method: String, path: String, host: String?, handler: (Call) -> Any?) {
    routes += Route(method, path.trim('/').split('/'), host, handler)
  }

  fun dispatch(exchange: HttpExchange, store: Store): Reply {
    val path = exchange.requestURI.rawPath.trim('/').removePrefix("api/").trim('/')
    val segments = path.split('/').map { URLDecoder.decode(it, "UTF-8") }
    val host = exchange.requestHeaders.getFirst("Host").orEmpty().substringBefore(':')
    val route = routes.filter { it.method == exchange.requestMethod && matches(it.segments, segments) }
      .sortedBy { if (it.host == null) 1 else 0 }
      .firstOrNull { it.host == null || it.host == host }
      ?: return json(404, Envelope.fail(404, "No route for ${exchange.requestMethod} /$path"))
    val params = HashMap<String, String>()
    route.segments.forEachIndexed { i, s -> if (s.startsWith("{")) params[s.trim('{', '}')] = segments[i] }
    return try {
      when (val result = route.handler(Call(exchange, store, params))) {
        is Reply -> result
        else -> json(200, Envelope.ok(result))
      }
    } catch (e: ApiError) {
      json(e.status, e.body)
    }
  }

  private fun matches(route: List<String>, path: List<String>) =
    route.size == path.size && route.indices.all { route[it].startsWith("{") || route[it] == path[it] }

  companion object {
    val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

    fun json(status: Int, body: Any?) =
      Reply(status, "application/json;charset=UTF-8", gson.toJson(body).toByteArray())
  }
}

/** The envelope of the app's ApiResult and ApiEmptyResult. */
object Envelope {
  fun ok(data: Any?, msg: String = "操作成功") = linkedMapOf("code" to 200, "success" to true, "data" to data, "msg" to msg)
  fun fail(code: Int, msg: String) = linkedMapOf("code" to code, "success" to false, "msg" to msg)
}

/** A business refusal: HTTP 200 with success false, which the app's unwrapResult turns into an ApiException. */
fun fail(msg: String, code: Int = 400): Nothing = throw ApiError(200, Envelope.fail(code, msg))

/** One request. */
class Call(val exchange: HttpExchange, val store: Store, private val pathParams: Map<String, String>) {
  /** The request body; one the app sent encrypted (header Encrypted: 1) comes decrypted. */
  val body: String by lazy {
    val raw = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
    if (header("Encrypted") == "1") AuthRoutes.decryptBody(this, raw) else raw
  }

  val query: Map<String, String> by lazy { parseForm(exchange.requestURI.rawQuery.orEmpty()) }

  /** Form fields of an application/x-www-form-urlencoded body. */
  val form: Map<String, String> by lazy { parseForm(body) }

  /** The JSON body (an empty object when the body is none or a form). */
  val json: JsonObject by lazy {
    if (body.trimStart().startsWith("{")) JsonParser.parseString(body).asJsonObject else JsonObject()
  }

  fun <T> body(type: Class<T>): T = Router.gson.fromJson(body, type)

  fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

  fun pathParam(name: String): String = pathParams[name].orEmpty()

  /** A query parameter, or a form field, or "" */
  fun param(name: String): String = query[name] ?: form[name] ?: ""

  fun jsonString(name: String): String =
    json.get(name)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }.orEmpty()

  /** The bearer token the app sends (Blade-Auth or Authorization header), or null. */
  val token: String?
    get() {
      val value = header("Blade-Auth") ?: header("Authorization")?.takeIf { it.startsWith("Bearer", true) }
      return value?.trim()?.replaceFirst(Regex("^(?i)bearer\\s+"), "")?.takeIf { it.isNotEmpty() }
    }

  /** The logged-in user; an HTTP 401 when the token is missing, unknown or expired. */
  val user: Store.User
    get() = store.userByToken(token) ?: throw ApiError(401, Envelope.fail(401, "请求未授权"))

  /** An ApiPage of [all] for the query's current (from 1) and size. */
  fun page(all: List<Any?>): Map<String, Any> {
    val current = param("current").toIntOrNull()?.coerceAtLeast(1) ?: 1
    val size = param("size").toIntOrNull()?.takeIf { it > 0 } ?: 10
    return linkedMapOf("records" to all.drop((current - 1) * size).take(size), "total" to all.size, "size" to size, "current" to current)
  }

  private fun parseForm(text: String): Map<String, String> =
    if (text.isBlank()) emptyMap() else text.split('&').filter { it.isNotEmpty() }.associate {
      URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }
}

fun JsonElement?.str(): String = this?.takeUnless { it.isJsonNull }?.asString.orEmpty()
