/*
 * Turns RxJava observer events into calls on a NetCallback. onNext inspects the emitted value and
 * onError sorts the throwable into a case; each path ends in onSuccess or in onFailure with a code
 * from ErrorInfo. HTTP errors pass through handleHttpError, and status 500 goes on to
 * handleServerError, which reads the error body for a server message. Failures other than token
 * errors are also written to the DingLogEngine port log, tagged with the url and the request map
 * given at construction. NetCallback.onCompleted is reached only for an HttpResult whose ok() is
 * true.
 */
package com.caldavio.smartvm.business.net.callback

import android.text.TextUtils

import com.google.gson.JsonSyntaxException
import com.caldavio.smartvm.business.engine.DingLogEngine
import com.caldavio.smartvm.business.enums.DingLogEventEnum
import com.caldavio.smartvm.business.net.bean.ErrorInfo
import com.caldavio.smartvm.business.net.bean.HttpResult
import com.caldavio.smartvm.business.utils.GsonUtils
import com.caldavio.smartvm.business.utils.L

import io.reactivex.observers.DisposableObserver

import java.io.IOException

import retrofit2.HttpException

/**
 * desc:
 * 请求网络后回调
 */
open class ApiCallback<T : Any> : DisposableObserver<T> {

    /**
     * Receives every success and failure outcome and is fixed at construction.
     */
    private val netCallBack: NetCallback<T>
    private var mListener: ApiCallbackListener? = null
    /**
     * Used only as the value of the log event in sendDingDingError, and is "" when the
     * one-argument constructor is used.
     */
    val url: String
    /**
     * Serialized to JSON in every failure log entry, and null when not supplied.
     */
    val request: HashMap<String, *>?

    constructor(netCallBack: NetCallback<T>) : this(netCallBack, "")

    constructor(netCallBack: NetCallback<T>, url: String) : this(netCallBack, url, null)

    constructor(netCallBack: NetCallback<T>, url: String, request: HashMap<String, *>?) {
        this.netCallBack = netCallBack
        this.url = url
        this.request = request
    }

    override fun onStart() {}

    override fun onComplete() {}

    /**
     * Cases are checked in order: HttpException is handed off entirely, then parse errors, then
     * NPE; any other throwable, such as an IOException from a dropped connection, is reported as
     * NETWORK_ERROR (-1000).
     */
    override fun onError(e: Throwable) {

        L.d(TAG, "------$url")
        L.i(TAG, "------" + e.javaClass.toString())
        e.printStackTrace()
        var errorCode: Int
        var errMsg: String
        if (e is HttpException) {
            L.e(TAG,"---HttpException---" + e.localizedMessage )
            handleHttpError(e)
            return
        }
        // Both exception types arise while converting response data, so both map to
        // DATA_PARSE_ERROR (-1001).
        if (e is NumberFormatException || e is JsonSyntaxException) {
            L.e(TAG,"---NumberFormatException;JsonSyntaxException---"+e.localizedMessage)
            errMsg = "数据解析失败"
            errorCode = ErrorInfo.DATA_PARSE_ERROR
        }else if (e is NullPointerException){
            L.e(TAG,"---NullPointerException---"+e.localizedMessage)
            errMsg = "空指针异常"
            errorCode = ErrorInfo.NULl_POINT_ERROR
        }
         else {
            L.e(TAG,"------"+e.localizedMessage)
            errMsg = "网络异常，请检查网络设置"
            errorCode = ErrorInfo.NETWORK_ERROR
        }
        netCallBack.onFailure(errorCode, errMsg)
        sendDingDingError(errorCode, errMsg + " " + e.message)
    }

    /**
     * The HTTP status itself becomes the code passed to onFailure, so a 404 arrives as (404, fixed
     * message); 401 and any unlisted status pass the response's reason phrase as the message.
     */
    private fun handleHttpError(httpException: HttpException) {
        val errorCode = httpException.code()
        // Assumes the exception carries a response, because response() is force-unwrapped.
        val headers = httpException.response()!!.headers().toString()
        var errMsg: String
        L.e(TAG,headers)
        L.e(TAG, "error code : $errorCode\nerror msg : ${httpException.message()}")
        when (errorCode) {
            ErrorInfo.APP_NOT_FOUND -> errMsg = "app请求的资源不存在"

            ErrorInfo.APP_ERROR -> errMsg = "请求错误"

            // Returning here leaves handleServerError as the only place that calls onFailure and
            // logs for a 500.
            ErrorInfo.SERVICE_ERROR -> {
                handleServerError(httpException)
                return//服务器500，需要特殊处理
            }

            ErrorInfo.BAD_GATEWAY -> errMsg = "BAD GATEWAY"
            ErrorInfo.AUTH_ERROR -> errMsg = httpException.message()
            else -> errMsg = httpException.message()
        }
        netCallBack.onFailure(errorCode, errMsg)
        sendDingDingError(errorCode, errMsg + " " + httpException.message)

    }

    /**
     * 单独处理服务器 500 错误，从错误响应体中解析错误信息
     * @param httpException
     */
    private fun handleServerError(httpException: HttpException) {
        val error: HttpResult<*>?
        var errorMsg = "服务器端错误"
        var body: String ?= null
        // An IOException while reading leaves body null, so it falls into the empty-body branch
        // below.
        try {
            val errorBody = httpException.response()!!.errorBody()
            body = errorBody!!.source().readUtf8()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        if (TextUtils.isEmpty(body)) {
            L.d(TAG,"返回error信息为null")
            netCallBack.onFailure(ErrorInfo.SERVICE_ERROR, errorMsg)
        } else {
            // When parsing succeeds, the server's msg replaces the default text, but the code
            // passed stays 500 and not the HttpResult code.
            error = GsonUtils.fromJson(body!!, HttpResult::class.java)
            if (error == null) {
                L.d(TAG,"解析数据失败")
                netCallBack.onFailure(ErrorInfo.SERVICE_ERROR, errorMsg)
            } else {
                L.d(TAG,error.toString())
                errorMsg = error.msg
                netCallBack.onFailure(ErrorInfo.SERVICE_ERROR, error.msg)
            }
        }
        // Logged exactly once, whichever of the three branches ran above.
        sendDingDingError(ErrorInfo.SERVICE_ERROR, errorMsg + " " + httpException.message)
    }

    /**
     * An HttpResult with ok() true gets onSuccess then onCompleted. Otherwise token errors stop
     * silently, and other codes go to onFailure with the server's own code and msg. Any value that
     * is not an HttpResult gets onSuccess without onCompleted.
     */
    override fun onNext(response: T) {
        // 解析数据失败
        if (null == response) {
            netCallBack.onFailure(ErrorInfo.DATA_PARSE_ERROR, "解析数据失败")
            sendDingDingError(ErrorInfo.DATA_PARSE_ERROR, "解析数据失败")
            return
        }
        if (response is HttpResult<*>) {
            if (response.ok()) {
                netCallBack.onSuccess(response)
                netCallBack.onCompleted()
                return
            }
            // For token codes the caller receives neither onFailure nor onCompleted, and nothing
            // is logged.
            if (handleTokenError(response)) return
            netCallBack.onFailure(response.code, response.msg)
            sendDingDingError(response.code, response.msg)
            return
        }
        // No onCompleted here, so callers relying on it see it only for HttpResult successes.
        netCallBack.onSuccess(response)
    }

    fun setCallback(listener: ApiCallbackListener) {
        mListener = listener
    }

    interface ApiCallbackListener {
        fun getUrl(): String
    }

    /**
     * 判断是否为token错误（过期、无效或异地登录）
     */
    private fun handleTokenError(response: HttpResult<*>): Boolean {
        // Matches only 40103, 40104 and 40105; any other code returns false.
        when (response.code) {
            ErrorInfo.TOKEN_EXPIRE, ErrorInfo.TOKEN_INVALID, ErrorInfo.LOGIN_IN_OTHER_DEVICE -> return true
        }
        return false
    }

    /**
     * The log message is the request map as JSON, then "+", then errMsg; a null request is passed
     * to GsonUtils.toJson as is.
     */
    private fun sendDingDingError(errorCode: Int, errMsg: String) {
        val dlee = DingLogEventEnum.PORT_REQUEST_FAIL
        // An enum constant is a single instance, so this assignment is seen by every user of
        // PORT_REQUEST_FAIL until the next call overwrites it.
        dlee.value = url
        DingLogEngine.getInstance().logTrace.portLog(dlee, errorCode, "" + GsonUtils.toJson(request) + "+" + errMsg);
    }


    companion object {
        private val TAG = ApiCallback::class.java.simpleName
    }


}
