package com.caldavio.smartvm.business.net.bean

/**
 * The envelope of every answer of the video-meeting service: code 200 means success.
 */
class HttpResult<T> {
    var code: Int = 0
    var msg: String = ""
    var data: T? = null

    fun ok(): Boolean = code == ErrorInfo.RESULT_OK

    override fun toString(): String = "HttpResult(code=$code, msg=$msg, data=$data)"
}
