// The store of the backend replacement (see Backend.kt): users, departments, positions and sessions, loaded from seed.json.
package backend

import cn.quadato.igs.base.util.hashPassword
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.security.SecureRandom
import java.util.UUID

/**
 * The state the endpoints read and change. [seed] is the whole seed file, so that a module keeps
 * its own section there ("tasks", "documents" ...) and loads it in its install.
 */
class Store(val seed: JsonObject) {
  /** [type] is what the app reads (1: a unit or department whose members it lists); [org] marks an organisation. */
  class Dept(var id: String = "", var parentId: String = "0", var name: String = "", var type: Long = 2, var org: Boolean = false, var sort: Int = 0)

  class Role(var id: String = "", var roleAlias: String = "", var roleName: String = "", var sort: Int = 0)

  /** A post held in a department. */
  class Position(var dept: String = "", var post: String = "")

  class User(
    var id: String = "",
    var account: String = "",
    /** The plain password in the seed; the store keeps only [passwordHash]. */
    var password: String? = null,
    var passwordHash: String = "",
    var realName: String = "",
    var phone: String = "",
    var email: String = "",
    var sex: Int = 0,
    var birthday: String = "",
    var avatar: String = "",
    var imId: String = "",
    var roles: MutableList<String> = mutableListOf(),
    var positions: MutableList<Position> = mutableListOf(),
    /** Whether the next login must change the password first. */
    var changePassword: Boolean = false,
    /** Bound third-party accounts: source (WECHAT_MP ...) to its open id. */
    var social: MutableMap<String, String> = mutableMapOf(),
  )

  class Session(
    val user: User,
    val accessToken: String,
    val refreshToken: String,
    val clientRandom: String,
    val serverRandom: String,
    val expiresAt: Long,
  )

  val tenantId: String = seed.get("tenantId").str()
  val users: MutableList<User> = list("users", User::class.java)
  val depts: MutableList<Dept> = list("departments", Dept::class.java)
  val roles: MutableList<Role> = list("roles", Role::class.java)
  val sessions = mutableListOf<Session>()

  /** Codes sent by SMS, by phone number (read by tests in place of the phone). */
  val phoneCodes = mutableMapOf<String, String>()

  /** Picture captchas: key to the code the picture shows. */
  val captchas = mutableMapOf<String, String>()

  /** Social sign-in: OAuth states handed out, and open ids waiting for an account login to bind them. */
  val oauthStates = mutableSetOf<String>()
  val pendingSocial = mutableMapOf<String, Pair<String, String>>()

  /** Bumped whenever the department tree changes; the app syncs its contacts when it differs. */
  var contactVersion: Int = seed.get("contactVersion")?.asInt ?: 1

  init {
    users.forEach { u ->
      u.password?.let { u.passwordHash = hashPassword(it) }
      u.password = null
    }
  }

  private fun <T> list(name: String, type: Class<T>): MutableList<T> =
    seed.getAsJsonArray(name)?.map { Router.gson.fromJson(it, type) }?.toMutableList() ?: mutableListOf()

  fun user(id: String) = users.firstOrNull { it.id == id }
  fun userByAccount(account: String) = users.firstOrNull { it.account == account }
  fun userByPhone(phone: String) = users.firstOrNull { phone.isNotEmpty() && it.phone == phone }

  fun session(token: String?): Session? =
    sessions.firstOrNull { it.accessToken == token && it.expiresAt > System.currentTimeMillis() }

  fun userByToken(token: String?): User? = session(token)?.user

  /** A refresh keeps the randoms, so the body key of the session stays the same. */
  fun newSession(user: User, clientRandom: String, serverRandom: String = randomHex()): Session =
    Session(user, randomHex(), randomHex(), clientRandom, serverRandom, System.currentTimeMillis() + TOKEN_SECONDS * 1000)
      .also { sessions += it }

  fun dept(id: String) = depts.firstOrNull { it.id == id }
  fun children(id: String) = depts.filter { it.parentId == id }.sortedBy { it.sort }

  /** The organisation a department belongs to: itself or its nearest such ancestor. */
  fun orgOf(dept: Dept): Dept {
    var d: Dept? = dept
    while (d != null && !d.org) d = dept(d.parentId)
    return d ?: dept
  }

  /** The top of the tree a department is in. */
  fun rootOf(dept: Dept): Dept {
    var d = dept
    while (true) d = dept(d.parentId) ?: return d
  }

  fun subtree(root: Dept): List<Dept> = listOf(root) + children(root.id).flatMap { subtree(it) }

  fun members(deptId: String) = users.filter { u -> u.positions.any { it.dept == deptId } }

  fun role(id: String) = roles.firstOrNull { it.id == id }

  fun randomHex(): String = UUID.randomUUID().toString().replace("-", "")

  fun randomDigits(n: Int): String = (1..n).map { random.nextInt(10) }.joinToString("")

  companion object {
    const val TOKEN_SECONDS = 7200L
    private val random = SecureRandom()

    /** The seed file, with the sections of each seed-<part>.json beside it added. */
    fun load(file: File): Store {
      val seed = JsonParser.parseString(file.readText()).asJsonObject
      file.parentFile.listFiles { f -> f.name.startsWith("seed-") && f.name.endsWith(".json") }.orEmpty().sorted().forEach { part ->
        JsonParser.parseString(part.readText()).asJsonObject.entrySet().forEach { (key, value) -> seed.add(key, value) }
      }
      return Store(seed)
    }
  }
}
