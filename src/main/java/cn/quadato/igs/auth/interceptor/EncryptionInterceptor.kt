package cn.quadato.igs.auth.interceptor

import cn.quadato.igs.auth.AuthManager
import cn.quadato.igs.auth.AuthUtils
import cn.quadato.igs.base.common.Installation
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

/**
 * Encrypts the JSON bodies of a signed-in session with the key of AuthUtils.encryptWithAuth, sent
 * as {"data": "..."} with the headers Encrypted and Installation-Id (the public part of the key).
 * An answer marked Encrypted: 1 carries {"data": "..."} too and is decrypted back to plain JSON.
 * A request with the header disableEncryption goes as it is.
 */
class EncryptionInterceptor(private val authManager: AuthManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val auth = authManager.serverAuth ?: return chain.proceed(chain.request())
        var request = chain.request()
        val body = request.body
        val json = body?.contentType()?.subtype == "json"
        if (json && request.header("disableEncryption") == null && body!!.contentLength() != 0L) {
            val plain = Buffer().also { body.writeTo(it) }.readUtf8()
            val envelope = JsonObject().apply { addProperty("data", AuthUtils.encryptWithAuth(plain, auth)) }
            request = request.newBuilder()
                .header(HEADER_ENCRYPTED, "1")
                .header("Installation-Id", Installation.installationId)
                .method(request.method, envelope.toString().toRequestBody(JSON))
                .build()
        }
        val response = chain.proceed(request)
        if (response.header(HEADER_ENCRYPTED) != "1") {
            return response
        }
        val responseBody = response.body ?: return response
        val encrypted = JsonParser.parseString(responseBody.string()).asJsonObject.get("data").asString
        val decrypted = AuthUtils.decryptWithAuth(encrypted, auth)
        return response.newBuilder()
            .removeHeader(HEADER_ENCRYPTED)
            .body(decrypted.toResponseBody(responseBody.contentType() ?: JSON))
            .build()
    }

    companion object {
        const val HEADER_ENCRYPTED = "Encrypted"
        private val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
