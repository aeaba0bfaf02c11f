package com.caldavio.smartvm.business.net.bean

/**
 * The code and message of an answer, read without its data.
 */
class HttpError {
    var code: Int = 0
    var msg: String? = null
}
