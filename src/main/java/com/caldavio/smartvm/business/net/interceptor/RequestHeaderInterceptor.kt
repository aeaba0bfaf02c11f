/*
 * Adds fixed headers and a signature to every outgoing OkHttp request. The signature is the MD5 of
 * the signed parameters sorted by name and joined as key=value&, followed by "appSecret=" and the
 * secret key from VMContextProperty. GET requests sign their non-empty query parameters, while
 * every other method signs the top-level string fields of a JSON body. The app id travels in its
 * own header next to the sign.
 */
package com.caldavio.smartvm.business.net.interceptor

import android.text.TextUtils
import android.util.Log

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.caldavio.smartvm.business.VMContextProperty
import com.caldavio.smartvm.business.net.NetConstants
import com.caldavio.smartvm.business.utils.L
import com.caldavio.smartvm.business.utils.Md5Utils

import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import okio.Buffer

class RequestHeaderInterceptor : Interceptor {

    companion object {
        private val TAG = RequestHeaderInterceptor::class.java.simpleName
    }

    /**
     * 生成验签签名
     */
    @Throws(IOException::class)
    private fun generateSignStr(request: Request): String {
        // Query names are unique in this map; for a repeated query name, queryParameter returns
        // only the first value.
        val signMap = HashMap<String, Any>()
        if (TextUtils.equals(request.method, NetConstants.RequestMethod.GET)) {
            val httpUrl = request.url
            for (name in httpUrl.queryParameterNames) {
                val queryParameter = httpUrl.queryParameter(name)
                // Empty and valueless parameters are left out of the signature.
                if (!TextUtils.isEmpty(queryParameter)) {
                    signMap[name] = queryParameter!!
                }
            }
            L.d(TAG, "GET===" + httpUrl.query)
        } else {
            val buffer = Buffer()
            val body = request.body
            body?.writeTo(buffer)
            val defaultCharset = Charset.forName("UTF-8")
            // The charset comes from the body's content type, and UTF-8 is used when there is no
            // body or no content type.
            var bodyStr: String = buffer.readString(body?.contentType()?.charset(StandardCharsets.UTF_8)?:defaultCharset)
            val typeToken = object : TypeToken<HashMap<String, Any>>() {

            }.type
            var reqParasMap: HashMap<String, Any>? = null
            // A body that is not a JSON object makes fromJson throw; the exception is caught and
            // logged, and no body fields are signed.
            try {
                reqParasMap = Gson().fromJson<HashMap<String, Any>>(bodyStr, typeToken)
            } catch (e: Exception) {
                L.d(TAG, e.message.toString())
            }

            if (reqParasMap != null) {
                for ((key, value) in reqParasMap) {
                    // Only String values are signed, because Gson turns numbers into Double and
                    // nested objects into maps; for example, {"a":"x","n":1} signs only a=x.
                    if (!TextUtils.isEmpty(key) && value is String) {
                        signMap[key] = value
                    }
                }
            }
            L.d(TAG, "POST===body")
        }
        val keys = ArrayList<String>(signMap.keys)
        keys.sort()
        // Example: parameters b=2 and a=1 give "a=1&b=2&appSecret=" plus the secret; with no
        // parameters the input is just "appSecret=" plus the secret.
        val sb = StringBuilder()
        for (key in keys) {
            sb.append(key).append("=").append(signMap[key])
            sb.append("&")
        }
        sb.append("appSecret=")
        // 日志中不输出密钥
        L.d(TAG, "加密前===$sb***")
        sb.append(VMContextProperty.instance.qySecretKey)
        return Md5Utils.md5(sb.toString())
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Log.d(TAG, "xxxxxxx: intercept " + request.url)

        // Headers are set on a builder copy, and header() replaces any existing value with the
        // same name.
        val builder = request.newBuilder()
        if (NetConstants.RequestMethod.POST == request.method) {
            builder.header("Content-Type", "application/json; charset=UTF-8")
        }
        builder.header("Cache-Control", "no-cache")
        // The signature is computed from the original request's URL or body, before the header
        // changes.
        val sign = generateSignStr(request)
        L.d(TAG, "加密后===$sign")
        builder.header("sign",sign)
        builder.header("appId",VMContextProperty.instance.qyAppId)
        val newRequest = builder.build()
        return chain.proceed(newRequest)
    }

}
