// The sign-in endpoints (blade-auth) of the backend replacement (see Backend.kt): the RSA/AES login exchange of auth/AuthRepo and AuthUtils.
package backend

import cn.quadato.igs.auth.AesUtil
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.security.KeyStore
import java.security.MessageDigest
import java.security.PrivateKey
import java.util.Base64
import javax.crypto.Cipher

/**
 * POST blade-auth/oauth/token: the form field "data" holds {u, p, c} (grant password) or {cd, c}
 * (grant social), RSA-encrypted with the certificate of the app's asset xyxx.cer, whose key is
 * xyxx.p12 here. The reply is {data: Base64(AES(SHA-256(c), ServerAuth json))}; a refresh
 * (grant refresh_token) answers the same way under the client random of the session it refreshes.
 * A refusal is HTTP 400 (401 for a stale refresh token) with a BladeX-style error body
 * {error, error_description, code, msg} that the app's AuthErrorResult reads.
 */
object AuthRoutes : Backend.Module {
  private val privateKey: PrivateKey by lazy {
    val keys = KeyStore.getInstance("PKCS12")
    File(Backend.dir, "xyxx.p12").inputStream().use { keys.load(it, Backend.PASSWORD.toCharArray()) }
    keys.getKey("xyxx", Backend.PASSWORD.toCharArray()) as PrivateKey
  }

  override fun install(store: Store, router: Router) {
    router.post("blade-auth/oauth/token") { call ->
      when (call.param("grant_type")) {
        "password" -> passwordGrant(call, store)
        "social" -> socialGrant(call, store)
        "refresh_token" -> {
          val old = store.sessions.firstOrNull { it.refreshToken == call.param("refresh_token") }
            ?: refuse(401, "invalid_grant", "登录已过期，请重新登录")
          store.sessions.remove(old)
          tokenReply(store, store.newSession(old.user, old.clientRandom, old.serverRandom))
        }
        else -> refuse(400, "unsupported_grant_type", "不支持的授权类型")
      }
    }

    // Sign in again with an access token: {c, bladeAuth: "Bearer <token>"}; JSON body or form field.
    router.post("blade-auth/cert/refresh-key") { call ->
      val form = call.header("Content-Type").orEmpty().contains("form-urlencoded")
      val payload = decrypt(if (form) call.param("data") else call.jsonString("data"))
      val token = payload.get("bladeAuth").str().replaceFirst(Regex("^(?i)bearer\\s+"), "")
      val user = store.userByToken(token) ?: refuse(401, "invalid_token", "登录已过期，请重新登录")
      tokenReply(store, store.newSession(user, payload.get("c").str()))
    }

    router.get("blade-auth/oauth/state") {
      Reply200(mapOf("state" to store.randomHex().also { store.oauthStates += it }))
    }

    router.get("blade-auth/oauth/captcha") {
      val code = store.randomDigits(4)
      val key = store.randomHex().also { store.captchas[it] = code }
      Reply200(mapOf("key" to key, "image" to "data:image/png;base64," + Base64.getEncoder().encodeToString(captchaPng(code))))
    }
  }

  private fun passwordGrant(call: Call, store: Store): Reply {
    val payload = decrypt(call.param("data"))
    val user = store.userByAccount(payload.get("u").str())
    if (user == null || user.passwordHash != payload.get("p").str()) {
      refuse(400, "invalid_grant", "用户名或密码不正确")
    }
    // An account login that follows an unbound social sign-in binds that social account.
    val socialId = call.header("socialId").orEmpty()
    if (socialId.isNotEmpty()) {
      val (source, openId) = store.pendingSocial[socialId] ?: refuse(400, "social_error", "第三方授权已失效")
      if (user.social[source].let { it != null && it != openId }) {
        refuse(400, "account_already_bind", "该账号已绑定其他第三方账号")
      }
      store.pendingSocial.remove(socialId)
      user.social[source] = openId
    }
    return tokenReply(store, store.newSession(user, payload.get("c").str()))
  }

  /** The social app's code names the account there (the sign-in service is a stand-in). */
  private fun socialGrant(call: Call, store: Store): Reply {
    val payload = decrypt(call.param("data"))
    if (!store.oauthStates.remove(call.header("state").orEmpty())) refuse(400, "social_error", "授权已失效，请重试")
    val source = call.header("source") ?: "WECHAT_MP"
    val openId = payload.get("cd").str()
    val user = store.users.firstOrNull { it.social[source] == openId }
    if (user == null) {
      val socialId = store.randomHex().also { store.pendingSocial[it] = source to openId }
      throw ApiError(400, authError(400, "account_unbind", "账号未绑定，请先登录绑定") + ("socialId" to socialId))
    }
    return tokenReply(store, store.newSession(user, payload.get("c").str()))
  }

  private fun tokenReply(store: Store, session: Store.Session): Reply {
    val user = session.user
    val auth = linkedMapOf(
      "access_token" to session.accessToken,
      "refresh_token" to session.refreshToken,
      "serverRandom" to session.serverRandom,
      "changePassword" to user.changePassword,
      "token_type" to "bearer",
      "expires_in" to Store.TOKEN_SECONDS,
      "tenant_id" to store.tenantId,
      "user_id" to user.id,
      "account" to user.account,
      "user_name" to user.account,
      "real_name" to user.realName,
      "nick_name" to user.realName,
      "avatar" to user.avatar,
      "role_id" to user.roles.joinToString(","),
      "role_name" to user.roles.mapNotNull { store.role(it)?.roleName }.joinToString(","),
    )
    return Reply200(mapOf("data" to encrypt(Router.gson.toJson(auth), session.clientRandom)))
  }

  /** Base64 of AES under SHA-256(clientRandom), as AuthUtils.decryptWithRandom reads it. */
  fun encrypt(text: String, clientRandom: String): String {
    val key = MessageDigest.getInstance("SHA-256").digest(clientRandom.toByteArray())
    return Base64.getEncoder().encodeToString(AesUtil.encrypt(text.toByteArray(), key))
  }

  /**
   * A body sent encrypted by the app's EncryptionInterceptor: {"data": URL-safe Base64 of AES under
   * SHA-256(installationId:clientRandom:serverRandom)} (AuthUtils.encryptWithAuth), with the
   * session's token and the header Installation-Id.
   */
  fun decryptBody(call: Call, raw: String): String {
    val session = call.store.session(call.token) ?: throw ApiError(401, Envelope.fail(401, "请求未授权"))
    val text = "${call.header("Installation-Id").orEmpty()}:${session.clientRandom}:${session.serverRandom}"
    val key = MessageDigest.getInstance("SHA-256").digest(text.toByteArray())
    return try {
      val data = JsonParser.parseString(raw).asJsonObject.get("data").str()
      String(AesUtil.decrypt(Base64.getUrlDecoder().decode(data.trim().replace('+', '-').replace('/', '_')), key))
    } catch (e: Exception) {
      throw ApiError(400, Envelope.fail(400, "数据解密失败"))
    }
  }

  /** The RSA payload (URL-safe Base64 of PKCS#1 v1.5), as a JSON object; a 400 when it does not decrypt. */
  fun decrypt(data: String): JsonObject = try {
    val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
    cipher.init(Cipher.DECRYPT_MODE, privateKey)
    val bytes = Base64.getUrlDecoder().decode(data.trim().replace('+', '-').replace('/', '_'))
    JsonParser.parseString(String(cipher.doFinal(bytes))).asJsonObject
  } catch (e: Exception) {
    refuse(400, "invalid_request", "数据解密失败")
  }

  private fun authError(status: Int, error: String, description: String) = linkedMapOf<String, Any>(
    "error" to error, "error_description" to description, "code" to status, "success" to false, "msg" to description,
  )

  private fun refuse(status: Int, error: String, description: String): Nothing =
    throw ApiError(status, authError(status, error, description))

  /** The blade-auth replies are bare JSON, not the {code, success, data, msg} envelope. */
  @Suppress("FunctionName")
  private fun Reply200(body: Any) = Router.json(200, body)

  private val digits = listOf(
    "111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
    "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111",
  )

  /** The captcha picture: the code's digits in a 3x5 dot font, scaled 6 times. */
  private fun captchaPng(code: String): ByteArray {
    val scale = 6
    return png(code.length * 4 * scale + 2 * scale, 7 * scale) { x, y ->
      val i = (x / scale - 1) / 4
      val gx = (x / scale - 1) % 4
      val gy = y / scale - 1
      val on = x >= scale && i < code.length && gx < 3 && gy in 0..4 && digits[code[i] - '0'][gy * 3 + gx] == '1'
      if (on) 0x1F3A93 else 0xF2F2F2
    }
  }
}

/** A PNG of [w] x [h] pixels coloured by [rgb]. */
fun png(w: Int, h: Int, rgb: (Int, Int) -> Int): ByteArray {
  val image = java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB)
  for (y in 0 until h) for (x in 0 until w) image.setRGB(x, y, rgb(x, y))
  val out = java.io.ByteArrayOutputStream()
  javax.imageio.ImageIO.write(image, "png", out)
  return out.toByteArray()
}
