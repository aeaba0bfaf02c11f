/*
 * Watches responses passing through OkHttp for failures without changing them. A failure is either
 * a non-2xx status or a successful body whose JSON parses to an HttpError with a positive code. In
 * both cases pushErrorEvent receives the code and the body text, and that method has an empty body
 * here. The response body is read from a clone of its buffered source, so downstream code can
 * still consume it. isPlaintext samples the start of a buffer so that binary data is never decoded
 * as text.
 */
package com.caldavio.smartvm.business.net.interceptor

import com.caldavio.smartvm.business.net.bean.HttpError
import com.caldavio.smartvm.business.utils.GsonUtils

import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.internal.http.promisesBody

import okio.Buffer

class ResponseInterceptor : Interceptor {

    /**
     * Overwritten by every intercept call.
     */
    private var request: Request? = null

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        this.request = request
        // handleResponse runs after the response has arrived, and the same response object is
        // returned unchanged.
        val response = chain.proceed(request)
        handleResponse(response)
        return response
    }


    @Throws(IOException::class)
    private fun getRequestBody(requestBody: RequestBody): String {
        val buffer = Buffer()
        requestBody.writeTo(buffer)

        var charset = UTF8
        val contentType = requestBody.contentType()
        if (contentType != null) {
            charset = contentType.charset(charset)
        }
        var bodyString: String = ""
        if (isPlaintext(buffer) && charset != null) {
            bodyString = buffer.readString(charset)
        }
        return bodyString
    }

    @Throws(IOException::class)
    private fun getResponseBody(response: Response): String {
        val responseBody = response.body
        var bodyString: String = ""
        if (responseBody != null) {
            val source = responseBody.source()
            // Requesting Long.MAX_VALUE bytes buffers the whole body in memory, and the clone
            // below reads a copy, so the source is not consumed.
            source.request(java.lang.Long.MAX_VALUE)
            val buffer = source.buffer()

            var charset = UTF8
            val contentType = responseBody.contentType()
            if (contentType != null) {
                charset = contentType.charset(charset)
            }
            if (isPlaintext(buffer) && charset != null) {
                bodyString = buffer.clone().readString(charset)
            }
        }
        return bodyString
    }

    @Throws(IOException::class)
    private fun handleResponse(response: Response?) {
        if (response == null) {
            return
        }
        if (!response.promisesBody()) {
            return
        }
        if (!response.isSuccessful) {
            // For a non-2xx response the code pushed is the HTTP status.
            pushErrorEvent(response.code, getResponseBody(response))
            return
        }

        val bodyString = getResponseBody(response)
        val httpError = GsonUtils.fromJson<HttpError>(bodyString, HttpError::class.java)
        // Only a positive code counts as an error; zero or negative codes, or a body that fails to
        // parse, push nothing.
        if (httpError != null && httpError.code > 0) {
            pushErrorEvent(httpError.code, bodyString)
        }
    }

    @Throws(IOException::class)
    private fun pushErrorEvent(errorCode: Int, message: String) {

    }

    /**
     * Checks at most the first 64 bytes and 16 code points; any ISO control character that is not
     * whitespace marks the buffer as binary, so a tab or newline passes but a NUL does not.
     */
    private fun isPlaintext(buffer: Buffer): Boolean {
        try {
            val prefix = Buffer()
            // Equivalent to min(size, 64).
            val byteCount = if (buffer.size < 64) buffer.size else 64L
            buffer.copyTo(prefix, 0, byteCount)
            for (i in 0..15) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (e: EOFException) {
            return false
        }

    }

    companion object {
        // Default charset of JSON request body.
        private val UTF8 = Charset.forName("UTF-8")
    }
}
