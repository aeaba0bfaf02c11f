package cn.quadato.igs.auth

import android.util.Base64

import cn.quadato.igs.auth.data.ServerAuth
import cn.quadato.igs.base.common.Installation
import cn.quadato.igs.base.util.toHexString

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

import java.io.IOException
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.security.cert.X509Certificate

object AuthUtils {

    /** 派生密钥：SHA-256(installationId:clientRandom:serverRandom) */
    private fun deriveKey(auth: ServerAuth): ByteArray {
        // The three parts are joined with ':' in this order. Reordering them or changing the
        // separator yields a different key, and data encrypted under the old layout no longer
        // decrypts.
        val raw = "${Installation.installationId}:${auth.clientRandom}:${auth.serverRandom}"
        // The SHA-256 digest is always 32 bytes, so AesUtil always receives a 256-bit key whatever
        // the input lengths are. toByteArray() uses UTF-8 here.
        return MessageDigest.getInstance("SHA-256").digest(raw.toByteArray())
    }

    // ---- 构造 RSA 明文 payload ----

    /** "cd"=weCode, "c"=clientRandom */
    private fun buildCodePayload(weCode: String, clientRandom: String): String {
        return JsonObject().apply {
            add("cd", JsonPrimitive(weCode))
            add("c", JsonPrimitive(clientRandom))
        }.toString()
    }

    /** "u"=账号, "p"=密码, "c"=clientRandom */
    private fun buildLoginPayload(account: String, password: String, clientRandom: String): String {
        return JsonObject().apply {
            add("u", JsonPrimitive(account))
            add("p", JsonPrimitive(password))
            add("c", JsonPrimitive(clientRandom))
        }.toString()
    }

    /** "c"=clientRandom, "bladeAuth"="Bearer {token}" */
    private fun buildBearerPayload(clientRandom: String, accessToken: String): String {
        return JsonObject().apply {
            add("c", JsonPrimitive(clientRandom))
            add("bladeAuth", JsonPrimitive("Bearer $accessToken"))
        }.toString()
    }

    // ---- AES 加解密 ----

    /** 用客户端随机数派生 AES 密钥并解密 */
    @Throws(EncryptionException::class, NoSuchAlgorithmException::class)
    fun decryptWithRandom(encrypted: String, clientRandom: String): String {
        // This key comes only from clientRandom and does not use deriveKey, so it does not depend
        // on Installation.installationId or serverRandom.
        val key = MessageDigest.getInstance("SHA-256").digest(clientRandom.toByteArray())
        // Input is decoded with NO_WRAP but without URL_SAFE, unlike the output of
        // encryptWithAuth. A URL-safe string containing '-' or '_' will not decode here.
        val bytes = AesUtil.decrypt(Base64.decode(encrypted, Base64.NO_WRAP), key)
        return String(bytes)
    }

    /** 用 serverAuth 派生 AES 密钥并解密 */
    @Throws(EncryptionException::class)
    fun decryptWithAuth(encrypted: String, serverAuth: ServerAuth): String {
        val key = deriveKey(serverAuth)
        val bytes = AesUtil.decrypt(Base64.decode(encrypted, Base64.NO_WRAP), key)
        return String(bytes)
    }

    /** 用 serverAuth 派生 AES 密钥并加密 */
    fun encryptWithAuth(content: String, serverAuth: ServerAuth): String {
        val key = deriveKey(serverAuth)
        val bytes = AesUtil.encrypt(content.toByteArray(), key)
        // The output is URL-safe Base64 with no line breaks, so decryptWithAuth cannot decode it
        // when '-' or '_' appear in it.
        return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP)
    }

    // ---- 工具方法 ----

    fun generateUuid(): String = UUID.randomUUID().toString()

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, BadPaddingException::class,
            IllegalBlockSizeException::class, NoSuchPaddingException::class)
    fun encryptAccessToken(x509: X509Certificate, clientRandom: String, accessToken: String): String {
        // With PKCS#1 v1.5 padding, plaintext is limited to the key size in bytes minus 11. For a
        // 2048-bit key that is 245 bytes. A longer JSON payload, such as a long token, makes
        // doFinal throw IllegalBlockSizeException.
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, x509.publicKey)
        val payload = buildBearerPayload(clientRandom, accessToken)
        return Base64.encodeToString(cipher.doFinal(payload.toByteArray()), Base64.URL_SAFE or Base64.NO_WRAP)
    }

    @Throws(IOException::class)
    fun hashSha256(data: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        // The digest is always 32 bytes, which gives a 64-character hex string for any input,
        // including an empty string.
        return digest.digest(data.toByteArray()).toHexString()
    }

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, BadPaddingException::class,
            IllegalBlockSizeException::class, NoSuchPaddingException::class)
    fun encryptWeCode(x509: X509Certificate, weCode: String, clientRandom: String): String {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, x509.publicKey)
        val payload = buildCodePayload(weCode, clientRandom)
        return Base64.encodeToString(cipher.doFinal(payload.toByteArray()), Base64.URL_SAFE or Base64.NO_WRAP)
    }

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, BadPaddingException::class,
            IllegalBlockSizeException::class, NoSuchPaddingException::class)
    /**
     * The password is placed in the RSA payload as given, without hashing. resetPassword, by
     * contrast, sends digests.
     */
    fun encryptLoginCredentials(x509: X509Certificate, account: String, password: String, clientRandom: String): String {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, x509.publicKey)
        val payload = buildLoginPayload(account, password, clientRandom)
        return Base64.encodeToString(cipher.doFinal(payload.toByteArray()), Base64.URL_SAFE or Base64.NO_WRAP)
    }
}
