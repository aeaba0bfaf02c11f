// The account endpoints (blade-user, blade-im tokens) of the backend replacement (see Backend.kt), and the JSON views of users and departments.
package backend

import cn.quadato.igs.base.util.hashPassword

/**
 * update-password takes the plain passwords (as UserRepo.modifyPassword sends them) and stores
 * hashPassword(new); forget_password takes them already hashed when frontHash is true.
 * SMS codes are kept in [Store.phoneCodes], captchas in [Store.captchas].
 */
object UserRoutes : Backend.Module {
  override fun install(store: Store, router: Router) {
    val imTokens = mutableMapOf<String, String>()
    val deviceTokens = mutableMapOf<String, Pair<String, Int>>()

    router.get("blade-user/user/readme") { store.userJson(it.user) }

    router.get("blade-user/user/default-avatar") {
      store.seed.getAsJsonArray("defaultAvatars")?.map { a -> a.str() } ?: emptyList<String>()
    }

    // The default avatars' pictures: one solid colour each, from the name.
    router.get("avatar/{name}") { call ->
      val colour = call.pathParam("name").hashCode() and 0x7F7F7F or 0x404040
      Reply(200, "image/png", png(96, 96) { _, _ -> colour })
    }

    router.post("blade-user/user/update-avatar") { call ->
      val user = call.user
      if (call.jsonString("userId").let { it.isNotEmpty() && it != user.id }) fail("只能修改自己的头像")
      user.avatar = call.jsonString("avatar").ifEmpty { fail("头像不能为空") }
      null
    }

    router.post("blade-user/user/update-password") { call ->
      val user = call.user
      val newPassword = call.jsonString("newPassword")
      if (hashPassword(call.jsonString("oldPassword")) != user.passwordHash) fail("原密码不正确")
      if (newPassword.isEmpty()) fail("新密码不能为空")
      if (newPassword != call.jsonString("newPassword1")) fail("两次输入的密码不一致")
      user.passwordHash = hashPassword(newPassword)
      user.changePassword = false
      null
    }

    router.get("blade-user/v1/send_phone_code") { call -> sendCode(store, call.param("phone")) }

    router.get("blade-user/external/send_phone_code") { call ->
      val code = store.captchas.remove(call.param("imageCodeKey"))
      if (code == null || !code.equals(call.param("imageCode"), true)) fail("图形验证码错误")
      sendCode(store, call.param("phone"))
    }

    router.get("blade-user/external/check_phone_code") { call ->
      store.phoneCodes[call.param("phone")].let { it != null && it == call.param("code") }
    }

    // True when the phone is free for this user: nobody else has it.
    router.get("blade-user/external/check_bind_phone") { call ->
      store.userByPhone(call.param("phone")).let { it == null || it.id == call.param("userId") }
    }

    router.get("blade-user/external/user/check_phone_exist") { call -> store.userByPhone(call.param("phone")) != null }

    router.post("blade-user/v1/user/bind_phone") { call ->
      val user = call.user
      val phone = call.param("phone")
      if (call.param("userId") != user.id) fail("只能绑定自己的手机号")
      checkCode(store, phone, call.param("verificationCode"))
      if (store.userByPhone(phone).let { it != null && it != user }) fail("该手机号已经被绑定")
      user.phone = phone
      store.phoneCodes.remove(phone)
      true
    }

    router.post("blade-user/external/v2/user/forget_password") { call ->
      val phone = call.jsonString("phone")
      val user = store.userByPhone(phone) ?: fail("该手机号未注册")
      checkCode(store, phone, call.jsonString("verificationCode"))
      val password = call.jsonString("password")
      if (password.isEmpty() || password != call.jsonString("confirmPassword")) fail("两次输入的密码不一致")
      user.passwordHash = if (call.json.get("frontHash")?.asBoolean != false) password else hashPassword(password)
      user.changePassword = false
      store.phoneCodes.remove(phone)
      null
    }

    router.get("blade-user/social/bind/{source}") { call ->
      val user = call.user
      val source = call.pathParam("source")
      val openId = call.param("code").ifEmpty { fail("授权码不能为空") }
      if (store.users.any { it != user && it.social[source] == openId }) fail("该第三方账号已绑定其他账号")
      user.social[source] = openId
      null
    }

    router.get("blade-user/social/unbind/{source}") { call ->
      call.user.social.remove(call.pathParam("source")) ?: fail("未绑定该第三方账号")
      null
    }

    router.get("blade-user/v1/device_token/bind") { call ->
      deviceTokens[call.user.id] = call.param("deviceToken") to (call.param("pushType").toIntOrNull() ?: 0)
      null
    }

    router.get("blade-user/v1/device_token/unBind") { call -> deviceTokens.remove(call.user.id); null }

    router.get("blade-im/token/refresh") { call ->
      val user = call.user
      val imId = call.param("imId").ifEmpty { user.imId }
      mapOf("token" to store.randomHex().also { imTokens[imId] = it })
    }

    router.post("blade-im/nimserver/imLogon") { call -> call.user; null }
  }

  private fun sendCode(store: Store, phone: String): Boolean {
    if (!phone.matches(Regex("1\\d{10}"))) fail("手机号格式不正确")
    // The six-digit code is only stored in Store.phoneCodes, where checkCode reads it; no SMS goes
    // out, unlike a real send-code service, which texts the code to the phone.
    store.phoneCodes[phone] = store.randomDigits(6)
    return true
  }

  private fun checkCode(store: Store, phone: String, code: String) {
    if (code.isEmpty() || store.phoneCodes[phone] != code) fail("验证码错误")
  }
}

private fun sexName(sex: Int) = when (sex) { 1 -> "男"; 2 -> "女"; else -> "" }

fun Store.deptJson(d: Store.Dept) = linkedMapOf(
  "id" to d.id, "parentId" to d.parentId, "name" to d.name, "organizationId" to orgOf(d).id, "type" to d.type, "sort" to d.sort,
)

/** A department as TopDepartment and DepartmentInformation read it. */
fun Store.deptInfoJson(d: Store.Dept) = deptJson(d) + ("departmentId" to d.id)

/**
 * A user in the shapes the app reads (auth/data User and UserMe, contact UserInformation): one
 * business (of the post's organisation, or of the unit [unitOf] names) and one position per post
 * the user holds, whose range (the unit the contact tab lists it under) is the post's organisation.
 */
fun Store.userJson(u: Store.User, unitOf: (Store.Dept) -> Store.Dept = { orgOf(it) }): Map<String, Any?> {
  val held = u.positions.mapNotNull { p -> dept(p.dept)?.let { it to p.post } }
  val businesses = held.map { (d, post) ->
    val org = unitOf(d)
    linkedMapOf(
      "id" to "${u.id}_${d.id}", "name" to post, "orgName" to org.name, "orgId" to org.id, "status" to 1,
      "deptList" to listOf(deptInfoJson(d)),
    )
  }
  val roots = held.map { rootOf(it.first) }.distinct()
  return linkedMapOf(
    "id" to u.id,
    "userId" to u.id,
    "tenantId" to tenantId,
    "account" to u.account,
    "realName" to u.realName,
    "avatar" to u.avatar,
    "email" to u.email,
    "phone" to u.phone,
    "contactPhone" to u.phone,
    "birthday" to u.birthday,
    "sex" to u.sex,
    "sexName" to sexName(u.sex),
    "status" to 1,
    "imId" to u.imId,
    "imAccid" to u.imId,
    "rongImId" to u.imId,
    "roles" to u.roles.mapNotNull { role(it) },
    "roleName" to u.roles.mapNotNull { role(it)?.roleName },
    "depts" to held.map { deptJson(it.first) }.distinct(),
    "postName" to held.map { it.second },
    "topDeptId" to roots.firstOrNull()?.id.orEmpty(),
    "topDeptName" to roots.map { it.name },
    "userPosition" to held.map { (d, post) ->
      linkedMapOf("department" to deptInfoJson(d), "name" to post, "orgDept" to deptInfoJson(d) + ("organizationId" to d.id), "rangeDept" to deptInfoJson(orgOf(d)))
    },
    "userBusinessList" to businesses,
    "socialList" to u.social.keys.toList(),
    "orgId" to (businesses.firstOrNull()?.get("orgId") ?: ""),
    "sessionUser" to businesses.firstOrNull()?.let { mapOf("orgId" to it["orgId"], "businessId" to it["id"]) },
    "contactsRel" to 1,
    "imCommunication" to 1,
  )
}
