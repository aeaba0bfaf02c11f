// The work-circle endpoints (alamo-workcircle posts, praises, tags, notices) of the backend replacement (see Backend.kt).
package backend

import com.google.gson.JsonArray
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Posts, tags, praises and the feed's ads come from the seed's "timeline" section (seed-timeline.json). Posts are listed pinned first,
 * then newest first; a praise of someone else's post leaves a notice (type "2") for its author,
 * read once the author pages through the notices. Praise type 1 praises, 0 cancels.
 */
object TimelineRoutes : Backend.Module {
  class Tag(var id: String = "", var title: String = "", var detail: String = "")

  class Praise(var userId: String = "", var createTime: String = "")

  class Post(
    var id: String = "",
    var userId: String = "",
    var content: String = "",
    var createTime: String = "",
    var type: Int = 1,
    var topSet: Int = 0,
    var tagIds: MutableList<String> = mutableListOf(),
    var resources: MutableList<String> = mutableListOf(),
    var praises: MutableList<Praise> = mutableListOf(),
  )

  class Notify(
    val id: String, val userId: String, val contentId: String, val type: String, val operateName: String,
    val content: String, val resource: String, val createTime: String, var read: Boolean = false,
  )

  /** The posts and notices, for tests (fresh on every reset). */
  @Volatile lateinit var posts: MutableList<Post>
    private set
  @Volatile lateinit var notifies: MutableList<Notify>
    private set

  /** Post times as the app shows and parses them; notice and praise times in the server's usual form. */
  private val postTime = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm")
  private val time = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

  override fun install(store: Store, router: Router) {
    val section = store.seed.getAsJsonObject("timeline")
    fun <T> list(name: String, type: Class<T>): MutableList<T> =
      section?.getAsJsonArray(name)?.map { Router.gson.fromJson(it, type) }?.toMutableList() ?: mutableListOf()
    val tags = list("tags", Tag::class.java)
    val posts = list("posts", Post::class.java).also { this.posts = it }
    val notifies = list("notifies", Notify::class.java).also { this.notifies = it }
    // The feed's ads (scene 2) join the ads that ConfigRoutes serves.
    section?.getAsJsonArray("ads")?.let { ads -> (store.seed.getAsJsonArray("ads") ?: JsonArray().also { store.seed.add("ads", it) }).addAll(ads) }
    var nextId = 1000

    fun ordered() = posts.sortedWith(compareByDescending<Post> { it.topSet }
      .thenByDescending { LocalDateTime.parse(it.createTime, postTime) }.thenByDescending { it.id })

    fun post(id: String) = posts.firstOrNull { it.id == id } ?: fail("该工作动态已删除", 4001)

    fun postJson(p: Post, me: Store.User): Map<String, Any?> = linkedMapOf(
      "id" to p.id,
      "content" to p.content,
      "createTime" to p.createTime,
      "createUser" to store.user(p.userId)?.let { store.userJson(it) },
      "tags" to p.tagIds.mapNotNull { id -> tags.firstOrNull { it.id == id } },
      "resourceList" to p.resources,
      "praiseCount" to p.praises.size,
      "praiseUser" to p.praises.mapNotNull { store.user(it.userId)?.let { u -> store.userJson(u) } },
      "topSet" to p.topSet,
      "delFlag" to if (p.userId == me.id) "1" else "0", // "1": the viewer may delete it (the app then shows 删除)
      "praiseFlag" to if (p.praises.any { it.userId == me.id }) "1" else "0",
      "type" to p.type,
    )

    // A page of [all] for the body's current and size (from 1; 10 a page).
    fun page(call: Call, all: List<Any?>): Map<String, Any> {
      val current = call.jsonString("current").toIntOrNull()?.coerceAtLeast(1) ?: 1
      val size = call.jsonString("size").toIntOrNull()?.takeIf { it > 0 } ?: 10
      return linkedMapOf("records" to all.drop((current - 1) * size).take(size), "total" to all.size, "size" to size, "current" to current)
    }

    // The feed, a tag's or a user's posts; maxId asks for the posts after that one.
    router.post("alamo-workcircle/v1/workcircle/content/page") { call ->
      val me = call.user
      val tagId = call.jsonString("tagId")
      val userId = call.jsonString("userId")
      val maxId = call.jsonString("maxId")
      var found = ordered().filter { (tagId.isEmpty() || tagId in it.tagIds) && (userId.isEmpty() || it.userId == userId) }
      if (maxId.isNotEmpty()) found = found.dropWhile { it.id != maxId }.drop(1)
      page(call, found.map { postJson(it, me) })
    }

    router.get("alamo-workcircle/v1/workcircle/content/detail") { call -> postJson(post(call.param("id")), call.user) }

    router.post("alamo-workcircle/v1/workcircle/content/submit") { call ->
      val me = call.user
      val content = call.jsonString("content")
      val resources = call.json.getAsJsonArray("resourceList")?.map { it.str() }?.filter { it.isNotEmpty() } ?: emptyList()
      val tagIds = call.json.getAsJsonArray("tagIds")?.map { it.str() }?.filter { id -> tags.any { it.id == id } } ?: emptyList()
      if (content.isBlank() && resources.isEmpty()) fail("请输入内容")
      val p = Post(
        id = "p${nextId++}", userId = me.id, content = content, createTime = LocalDateTime.now().format(postTime),
        type = call.jsonString("type").toIntOrNull() ?: 1, tagIds = tagIds.toMutableList(), resources = resources.toMutableList(),
      )
      posts += p
      postJson(p, me)
    }

    router.post("alamo-workcircle/v1/workcircle/content/remove") { call ->
      val p = post(call.jsonString("id"))
      if (p.userId != call.user.id) fail("只能删除自己的工作动态")
      posts.remove(p)
      null
    }

    router.post("alamo-workcircle/v1/workcircle/praise/submit") { call ->
      val me = call.user
      val p = post(call.jsonString("contentId"))
      val praised = p.praises.any { it.userId == me.id }
      when (call.jsonString("type")) {
        "1" -> if (!praised) {
          val now = LocalDateTime.now().format(time)
          p.praises += Praise(me.id, now)
          if (p.userId != me.id) {
            notifies += Notify("n${nextId++}", p.userId, p.id, "2", me.realName, p.content, p.resources.firstOrNull().orEmpty(), now)
          }
        }
        "0" -> p.praises.removeAll { it.userId == me.id }
        else -> fail("参数错误")
      }
      store.userJson(me)
    }

    router.post("alamo-workcircle/v1/workcircle/praise/page") { call ->
      call.user
      val p = post(call.jsonString("contentId"))
      val praises = p.praises.sortedByDescending { it.createTime }.map { pr ->
        linkedMapOf("id" to "${p.id}_${pr.userId}", "contentId" to p.id, "createTime" to pr.createTime,
          "user" to store.user(pr.userId)?.let { store.userJson(it) })
      }
      page(call, praises)
    }

    router.get("alamo-workcircle/v1/workcircle/tag/list") { call -> call.user; tags }

    // The current user's notices, newest first; a page that is read is marked read.
    router.post("alamo-workcircle/v1/workcircle/notify/page") { call ->
      val me = call.user
      val mine = notifies.filter { it.userId == me.id }.sortedByDescending { it.createTime }
      val result = page(call, mine.map {
        linkedMapOf("id" to it.id, "contentId" to it.contentId, "type" to it.type, "operateName" to it.operateName,
          "content" to it.content, "resource" to it.resource, "createTime" to it.createTime)
      })
      val shown = (result["records"] as List<*>).map { (it as Map<*, *>)["id"] }
      mine.filter { it.id in shown }.forEach { it.read = true }
      result + ("latestTime" to mine.firstOrNull()?.createTime.orEmpty())
    }

    // Posts newer than fromId (the newest the app has cached; none when it has none) and unread notices.
    router.get("alamo-workcircle/v1/workcircle/notify/status") { call ->
      val me = call.user
      val fromId = call.param("fromId")
      val newer = if (fromId.isEmpty()) 0 else ordered().filter { it.topSet == 0 }.takeWhile { it.id != fromId }.count { it.userId != me.id }
      mapOf("newCount" to newer, "notifyCount" to notifies.count { it.userId == me.id && !it.read })
    }

    // The search service's query for the posts of an organisation or area tag (params.param).
    router.post("gt-data-search/document/search-template", host = "timeline.example") { call ->
      val me = call.user
      val params = call.json.getAsJsonObject("params")
      val tagId = params?.get("param").str()
      val current = params?.get("current")?.asInt?.coerceAtLeast(1) ?: 1
      val size = params?.get("size")?.asInt?.takeIf { it > 0 } ?: 10
      val found = ordered().filter { tagId in it.tagIds }.map { postJson(it, me) }
      linkedMapOf("records" to found.drop((current - 1) * size).take(size), "total" to found.size, "size" to size, "current" to current)
    }
  }
}
