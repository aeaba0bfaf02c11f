// The department tree and user lists (blade-system dept, blade-user lists) of the backend replacement (see Backend.kt), for the contact sync.
package backend

/**
 * Departments of type 1 are organisations; the others belong to their nearest organisation.
 * A user is a member of each department where the user holds a post.
 */
object ContactRoutes : Backend.Module {
  override fun install(store: Store, router: Router) {
    // The trees the user's departments are in, flat (each with its parentId).
    router.get("blade-system/v2/dept/my_tree") { call ->
      val user = call.user
      val roots = user.positions.mapNotNull { store.dept(it.dept) }.map { store.rootOf(it) }.distinct()
      roots.flatMap { store.subtree(it) }.map { store.deptJson(it) }
    }

    router.get("blade-system/v2/dept/org_rel_list") { call ->
      call.user
      store.depts.filter { it.type == 1L }.sortedBy { it.sort }.map { store.deptJson(it) }
    }

    // The children of deptTreeId, else of the organisation orgId, else the tops of the trees.
    router.get("blade-system/v2/dept/findDept") { call ->
      call.user
      val parent = call.param("deptTreeId").ifEmpty { call.param("orgId") }.ifEmpty { "0" }
      store.children(parent).map { store.deptInfoJson(it) }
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

    router.get("blade-user/client/user/user-info-by-id") { call ->
      call.user
      store.user(call.param("userId"))?.let { store.userJson(it) } ?: fail("用户不存在")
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
  }

  private fun byIm(call: Call): Map<String, Any?> {
    call.user
    val imId = call.param("imId")
    return call.store.users.firstOrNull { it.imId == imId }?.let { call.store.userJson(it) } ?: fail("用户不存在")
  }
}
