// The configuration endpoints (menus, module versions, ads, notices) of the backend replacement (see Backend.kt).
package backend

import com.google.gson.JsonObject
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Menus come from the seed's "menus" (DeskMenu sections, each with its AppMenu tree); an entry
 * that lists "roles" is lit ("light") only for users holding one of them. Ads come from "ads",
 * shown while now is between beginTime and endTime.
 */
object ConfigRoutes : Backend.Module {
  private val time = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

  override fun install(store: Store, router: Router) {
    val notices = mutableListOf<Map<String, String>>()

    router.get("blade-desk/menu/app-menus") { call ->
      val user = call.user
      store.seed.getAsJsonArray("menus")?.map { light(it.asJsonObject.deepCopy(), user) } ?: emptyList<Any>()
    }

    router.get("blade-desk/module/versions") { mapOf("contactVersion" to store.contactVersion.toString()) }

    router.get("blade-desk/system/publish") { store.seed.getAsJsonObject("systemPublish") ?: JsonObject() }

    router.post("blade-desk/notice/send") { call ->
      val content = call.param("content").ifEmpty { call.jsonString("content") }.ifEmpty { fail("内容不能为空") }
      notices += mapOf("userId" to call.user.id, "content" to content,
        "noticeType" to call.param("noticeType").ifEmpty { call.jsonString("noticeType") })
      null
    }

    // The splash ad of a scene: the first one showing now, or an empty config.
    router.get("blade-desk/advertisement/splash") { call ->
      ads(store, call.param("sceneChannelId")).firstOrNull() ?: JsonObject()
    }

    router.get("blade-desk/advertisement/current") { call -> ads(store, call.param("scene").ifEmpty { "1" }) }
  }

  private fun ads(store: Store, scene: String): List<JsonObject> {
    val now = LocalDateTime.now().format(time)
    return store.seed.getAsJsonArray("ads")?.map { it.asJsonObject }?.filter {
      it.get("scene").str() == scene && it.get("status")?.asInt == 1 &&
        it.get("beginTime").str() <= now && now <= it.get("endTime").str()
    } ?: emptyList()
  }

  private fun light(menu: JsonObject, user: Store.User): JsonObject {
    menu.remove("roles")?.asJsonArray?.let { roles -> menu.addProperty("light", roles.any { it.str() in user.roles }) }
    if (!menu.has("light") && !menu.has("workbenchMenus")) menu.addProperty("light", true)
    listOf("workbenchMenus", "children").forEach { key ->
      menu.getAsJsonArray(key)?.forEach { light(it.asJsonObject, user) }
    }
    return menu
  }
}
