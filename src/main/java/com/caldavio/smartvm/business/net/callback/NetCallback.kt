/*
 * Receives a request's outcome: a response, or an error code and message.
 */
package com.caldavio.smartvm.business.net.callback

interface NetCallback<in T> {
    fun onSuccess(response: T)
    fun onFailure(errorCode: Int, errMsg: String)
    /**
     * 仅针对成功结果调用
     */
    fun onCompleted()
}
