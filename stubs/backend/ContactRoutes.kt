// The department tree and user lists (blade-system dept, blade-user lists) of the backend replacement (see Backend.kt), for the contact sync; contacts, requests, remarks, search and favourites.
package backend

import com.google.gson.JsonObject

/**
 * Departments marked org are organisations; the others belong to their nearest organisation.
 * A user is a member of each department where the user holds a post.
 */
object ContactRoutes : Backend.Module {
  override fun install(store: Store, router: Router) {
    // The trees the user's departments are in, flat (each with its parentId).
    router.get("blade-system/v2/dept/my_tree") { call ->
      val user = call.user
      val roots = user.positions.mapNotNull { store.dept(it.dept) }.map { store.rootOf(it) }.distinct()
      roots.flatMap { store.subtree(it) }.map { treeRow(store, it) }
    }

    router.get("blade-system/v2/dept/org_rel_list") { call ->
      call.user
      store.depts.filter { it.org }.sortedBy { it.sort }.map { treeRow(store, it) }
    }

    // The children of deptTreeId, else of the organisation orgId, else the tops of the trees.
    router.get("blade-system/v2/dept/findDept") { call ->
      call.user
      val parent = call.param("deptTreeId").ifEmpty { call.param("orgId") }.ifEmpty { "0" }
      store.children(parent).map { treeRow(store, it) + ("departmentId" to it.id) }
    }

    router.get("blade-user/user/get-user-position") { call -> store.userJson(call.user)["userPosition"] }

    // By realName (a search) or by deptId; paged when current is given, else a plain list.
    router.get("blade-user/client/user") { call ->
      call.user
      val name = call.param("realName")
      val deptId = call.param("deptId")
      val found = when {
        deptId.isNotEmpty() -> store.members(deptId)
        else -> store.users.filter { name.isNotEmpty() && it.realName.contains(name) }
      }.map { store.userJson(it) }
      if (call.param("current").isEmpty()) found else call.page(found)
    }

    router.get("blade-user/client/users") { call ->
      call.user
      val ids = call.param("id").split(',').filter { it.isNotEmpty() }
      val roleId = call.param("roleId")
      store.users.filter { it.id in ids || (roleId.isNotEmpty() && roleId in it.roles) }.map { store.userJson(it) }
    }

    router.get("blade-user/user-list-deptids") { call ->
      call.user
      call.param("deptIds[]").split(',').filter { it.isNotEmpty() }
        .associateWith { id -> store.members(id).map { store.userJson(it) } }
    }

    router.get("blade-user/user/user-list-dept") { call ->
      call.user
      store.members(call.param("deptId")).map { store.userJson(it) }
    }

    // Everyone in the organisation's departments.
    router.get("blade-user/user/user-list-org") { call ->
      call.user
      val org = store.dept(call.param("orgId")) ?: fail("组织不存在")
      val ids = store.subtree(org).filter { store.orgOf(it) == org }.map { it.id }.toSet()
      store.users.filter { u -> u.positions.any { it.dept in ids } }.map { store.userJson(it) }
    }

    router.get("blade-user/user/user-detail-by-im") { call -> byIm(call) }
    router.get("blade-user/user/user-detail-by-im-simplify") { call -> byIm(call) }

    installContacts(store, router)
    installSearch(store, router)
    installCollections(store, router)
  }

  /** A row of the tree: a type-1 node carries its own id as organizationId (the app keys its children and members by it), another none. */
  private fun treeRow(store: Store, d: Store.Dept) = store.deptJson(d) + ("organizationId" to if (d.type == 1L) d.id else "")

  /** Contact requests (who asked whom), accepted pairs (each way), and each user's remarks on others, per store. */
  class State {
    val requests = mutableListOf<Request>()
    val contacts = mutableSetOf<Pair<String, String>>()
    val remarks = mutableMapOf<Pair<String, String>, String>()
    val collections = mutableListOf<Collection>()
  }

  private val states = java.util.WeakHashMap<Store, State>()

  fun state(store: Store): State = states.getOrPut(store) { State() }

  class Request(var id: String = "", var from: String = "", var to: String = "", var message: String = "", var verified: Boolean = false, var read: Boolean = false)

  class Collection(var id: String = "", var userId: String = "", var item: JsonObject = JsonObject())

  private fun seedOf(store: Store) = store.seed.getAsJsonObject("contact") ?: JsonObject()

  private fun installContacts(store: Store, router: Router) {
    val seed = seedOf(store)
    val state = state(store)
    val requests = state.requests.apply { seed.getAsJsonArray("requests")?.forEach { add(Router.gson.fromJson(it, Request::class.java)) } }
    val contacts = state.contacts
    seed.getAsJsonArray("contacts")?.forEach { p -> val (a, b) = p.asJsonArray.map { it.asString }; contacts += a to b; contacts += b to a }
    val remarks = state.remarks

    // Two users chat freely only once they are contacts (or it is the caller's own card).
    fun contactJson(me: Store.User, u: Store.User) = ((me.id to u.id) in contacts || me.id == u.id).let { rel -> store.userJson(u) + mapOf(
      "contactsRel" to if (rel) 1 else 0,
      "imCommunication" to if (rel) 1 else 0,
      "remark" to remarks[me.id to u.id].orEmpty(),
    ) }

    // A person's card: with the caller's remark and whether the two are contacts.
    router.get("blade-user/client/user/user-info-by-id") { call ->
      val me = call.user
      store.user(call.param("userId"))?.let { contactJson(me, it) } ?: fail("用户不存在")
    }

    // Frequent contacts: the caller's accepted contacts.
    router.get("blade-user/user/user-references-list") { call ->
      val me = call.user
      call.page(store.users.filter { (me.id to it.id) in contacts }.map { contactJson(me, it) })
    }

    router.post("blade-user/v1/user_contacts/save_contacts_verification") { call ->
      val me = call.user
      val to = store.user(call.jsonString("userId")) ?: fail("用户不存在")
      when {
        to.id == me.id -> fail("不能添加自己为联系人")
        (me.id to to.id) in contacts -> fail("对方已是您的联系人")
        requests.any { it.from == me.id && it.to == to.id && !it.verified } -> fail("已发送过申请，请等待对方验证")
      }
      requests += Request(store.randomHex(), me.id, to.id, call.jsonString("message"))
      null
    }

    // The requests sent to the caller, newest first; listing them marks them read.
    router.get("blade-user/v1/user_contacts/notice_list") { call ->
      val me = call.user
      val mine = requests.filter { it.to == me.id }.reversed()
      val page = call.page(mine.map { r ->
        linkedMapOf("id" to r.id, "message" to r.message, "user" to store.user(r.from)?.let { store.userJson(it) },
          "verifyFlag" to if (r.verified) "1" else "0", "readFlag" to if (r.read) "1" else "0")
      })
      mine.forEach { it.read = true }
      page
    }

    router.get("blade-user/v1/user_contacts/notice_count") { call ->
      val me = call.user
      requests.count { it.to == me.id && !it.read }
    }

    // Accepts the request with this id, or (id empty) the pending one from userId to the caller.
    router.post("blade-user/v1/user_contacts/verify_pass") { call ->
      val me = call.user
      val id = call.jsonString("id")
      val from = call.jsonString("userId")
      val request = requests.firstOrNull { it.to == me.id && !it.verified && (if (id.isNotEmpty()) it.id == id else it.from == from) }
        ?: fail("申请不存在或已处理")
      request.verified = true
      request.read = true
      contacts += me.id to request.from
      contacts += request.from to me.id
      null
    }

    router.post("blade-user/user-remark/submitOrUpdate") { call ->
      val me = call.user
      val to = store.user(call.jsonString("toUserId")) ?: fail("用户不存在")
      val name = call.jsonString("remarkName")
      if (name.isEmpty()) remarks.remove(me.id to to.id) else remarks[me.id to to.id] = name
      null
    }
  }

  /** A user as the search and org lists read it (UserInformation), with the matched name highlighted. */
  private fun Store.searchUserJson(u: Store.User, key: String, unitOf: (Store.Dept) -> Store.Dept = { orgOf(it) }) = userJson(u, unitOf) + mapOf(
    "type" to "user",
    "highlight" to if (key.isEmpty()) emptyList() else listOf(u.realName.replace(key, "<em>$key</em>")),
  )

  private fun installSearch(store: Store, router: Router) {
    fun orgIds(call: Call) = call.json.getAsJsonArray("orgIdList")?.map { it.asString }.orEmpty() + listOf(call.jsonString("orgId")).filter { it.isNotEmpty() }

    // The unit asked for that a post lies in: its own department, else its organisation (which takes the people of its departments).
    fun unitAsked(d: Store.Dept, orgIds: List<String>) = listOf(d, store.orgOf(d)).firstOrNull { it.id in orgIds }

    // Users in the units or departments asked for (none asked: all), whose name contains realName.
    fun orgUsers(call: Call): List<Store.User> {
      call.user
      val name = call.jsonString("realName")
      val orgIds = orgIds(call)
      val deptIds = call.json.getAsJsonArray("deptIdList")?.map { it.asString }.orEmpty()
      val roleIds = call.json.getAsJsonArray("roleIdList")?.map { it.asString }.orEmpty()
      return store.users.filter { u ->
        val depts = u.positions.mapNotNull { store.dept(it.dept) }
        u.realName.contains(name) &&
          (orgIds.isEmpty() || depts.any { unitAsked(it, orgIds) != null }) &&
          (deptIds.isEmpty() || depts.any { d -> deptIds.any { id -> store.subtree(store.dept(id) ?: return@any false).contains(d) } }) &&
          (roleIds.isEmpty() || u.roles.any { it in roleIds })
      }
    }

    // Each user's posts in a unit asked for are businesses of that unit, as the app lists a unit's members by them.
    router.post("blade-user/user/page-org-list") { call ->
      val key = call.jsonString("realName")
      val orgIds = orgIds(call)
      call.page(orgUsers(call).map { store.searchUserJson(it, key) { d -> unitAsked(d, orgIds) ?: store.orgOf(d) } })
    }

    // The same users, grouped by the unit asked for that their first such post lies in (none asked: their organisation).
    router.post("blade-user/user/page-org-list-group") { call ->
      val orgIds = orgIds(call)
      val unitOf = { d: Store.Dept -> unitAsked(d, orgIds) ?: store.orgOf(d) }
      val byOrg = orgUsers(call).groupBy { u -> u.positions.mapNotNull { store.dept(it.dept) }.sortedBy { unitAsked(it, orgIds) == null }.firstOrNull()?.let(unitOf)?.id.orEmpty() }
      call.page(byOrg.map { (org, users) -> linkedMapOf("orgId" to org, "userList" to users.map { store.userJson(it, unitOf) }) })
    }

    // The search service: users and departments by name; the other indexes hold what this store has none of.
    fun hits(index: String, key: String): List<Map<String, Any?>> = when (index) {
      "user_index" -> store.users.filter { key.isNotEmpty() && it.realName.contains(key) }.map { store.searchUserJson(it, key) }
      "dept_index" -> store.depts.filter { key.isNotEmpty() && it.name.contains(key) }.map { d ->
        linkedMapOf("id" to d.id, "key" to d.id, "type" to d.type.toString(), "name" to d.name, "fullName" to fullName(store, d),
          "orgId" to store.orgOf(d).id, "orgName" to store.orgOf(d).name, "highlight" to listOf(d.name.replace(key, "<em>$key</em>")))
      }
      else -> emptyList()
    }

    router.post("gt-data-search/document/search-template") { call ->
      call.user
      val params = call.json.getAsJsonObject("params") ?: JsonObject()
      val all = hits(call.jsonString("index"), params.get("param").str())
      val current = params.get("current")?.asInt?.coerceAtLeast(1) ?: 1
      val size = params.get("size")?.asInt?.takeIf { it > 0 } ?: 20
      linkedMapOf("records" to all.drop((current - 1) * size).take(size), "total" to all.size, "size" to size, "current" to current)
    }

    router.post("gt-data-search/document/search-all") { call ->
      call.user
      val key = call.json.getAsJsonObject("params")?.get("param").str()
      listOf("user_index", "dept_index").map { index -> hits(index, key).let { linkedMapOf("index" to index, "data" to it.take(3), "total" to it.size) } }
        .filter { (it["total"] as Int) > 0 }
    }

    // IM groups by name (seeded in the contact section; the IM part keeps its groups there too).
    router.get("blade-im/group/search") { call ->
      call.user
      val key = call.param("searchContent")
      val groups = seedOf(store).getAsJsonArray("imGroups")?.map { it.asJsonObject }.orEmpty()
        .filter { key.isNotEmpty() && it.get("name").str().contains(key) }
      call.page(groups.map { g -> g.deepCopy().apply { addProperty("keyWord", key) } })
    }
  }

  private fun fullName(store: Store, d: Store.Dept): String =
    generateSequence(d) { store.dept(it.parentId) }.toList().reversed().joinToString("/") { it.name }

  /** Favourites: saved by the app's share menu, listed by content type, cancelled by id. */
  private fun installCollections(store: Store, router: Router) {
    val items = state(store).collections.apply { seedOf(store).getAsJsonArray("collections")?.forEach { add(Router.gson.fromJson(it, Collection::class.java)) } }

    router.post("blade-desk/collect/save") { call ->
      val me = call.user
      val item = call.json.deepCopy()
      val contentId = item.get("contentId").str()
      if (items.any { it.userId == me.id && contentId.isNotEmpty() && it.item.get("contentId").str() == contentId }) fail("已收藏")
      val id = store.randomHex()
      item.addProperty("id", id)
      if (!item.has("createTime")) item.addProperty("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '))
      items += Collection(id, me.id, item)
      null
    }

    router.post("blade-desk/collect/list") { call ->
      val me = call.user
      val types = call.json.getAsJsonArray("contentType")?.map { it.asString }.orEmpty()
      val mine = items.filter { it.userId == me.id && (types.isEmpty() || it.item.get("contentType").str() in types) }.reversed()
      val current = call.jsonString("current").toIntOrNull()?.coerceAtLeast(1) ?: 1
      val size = call.jsonString("size").toIntOrNull()?.takeIf { it > 0 } ?: 20
      linkedMapOf("records" to mine.drop((current - 1) * size).take(size).map { it.item }, "total" to mine.size, "size" to size, "current" to current)
    }

    router.get("blade-desk/collect/collectionCancel") { call ->
      val me = call.user
      items.removeIf { it.userId == me.id && it.id == call.param("id") } || fail("收藏不存在")
      null
    }
  }

  private fun byIm(call: Call): Map<String, Any?> {
    call.user
    val imId = call.param("imId")
    return call.store.users.firstOrNull { it.imId == imId }?.let { call.store.userJson(it) } ?: fail("用户不存在")
  }
}
