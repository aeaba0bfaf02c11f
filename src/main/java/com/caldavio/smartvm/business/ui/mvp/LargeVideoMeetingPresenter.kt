/*
 * Extends the video meeting presenter with large-meeting requests: fetching and cancelling focus
 * users, uploading and fetching a live stream URL, and exiting the conference. Each method builds
 * a parameter map, subscribes the API call through onSubscribe, and routes the outcome to the
 * view. Most callbacks use the typed largeVideoMeetingView field, which init sets next to
 * attachView, while a few use getView(). Both paths use !!, so the view must be present, and
 * handlers that read response data need it non-null, except uploadLiveUrl, which returns early.
 */
package com.caldavio.smartvm.business.ui.mvp

import android.util.Log

import com.caldavio.smartvm.business.VMConfigProperty
import com.caldavio.smartvm.business.bean.service.StreamGetUrlBean
import com.caldavio.smartvm.business.net.RetrofitUtil
import com.caldavio.smartvm.business.net.bean.HttpResult
import com.caldavio.smartvm.business.net.callback.ApiCallback
import com.caldavio.smartvm.business.net.callback.NetCallback

import java.util.HashMap

/**
 * 大会议Presenter
 */
class LargeVideoMeetingPresenter(view: LargeVideoMeetingView) :
    VideoMeetingPresenter(view) {
    /**
     * Typed as LargeVideoMeetingView so the large-meeting handlers are reachable; it is set once
     * in init.
     */
    private var largeVideoMeetingView: LargeVideoMeetingView? = null

    init {
        largeVideoMeetingView = view
        attachView(view)
    }

    /**
     * 获取获选重点高清用户
     */
    public fun initGetFocusUserRequest(hyId: String) {
        getView()!!.showLoadingView()

        val params = HashMap<String, Any>(1)
        params["hyId"] = hyId

        onSubscribe(
            RetrofitUtil.getAPiService().getFocusUser(params),
            ApiCallback<HttpResult<String>>(object : NetCallback<HttpResult<String>> {

                override fun onCompleted() {
                }

                override fun onFailure(errorCode: Int, errMsg: String) {
                    getView()!!.dismissLoadingView()
                    getView()!!.handleError(errorCode, errMsg)
                }

                override fun onSuccess(response: HttpResult<String>) {
                    getView()!!.dismissLoadingView()
                    // The returned data string is handed to the view as the focus user id, and it
                    // must be non-null.
                    largeVideoMeetingView!!.handleGetFocusUserSuccessResult(response.data!!)
                }

            })
        )
    }

    /**
     * 取消重点高清用户
     */
    public fun initCancelFocusUserRequest(hyId: String, hostId: String, cancelUserId: String) {

        // Both ids drop their first character before sending, so "u123" becomes "123"; an empty id
        // makes substring(1) throw.
        val hostIdValue = hostId.substring(1)

        val cancelIdValue = cancelUserId.substring(1)

        largeVideoMeetingView!!.showLoadingView()

        val params = HashMap<String, Any>(3)
        params["hostId"] = hostIdValue
        params["hyId"] = hyId
        params["userId"] = cancelIdValue

        onSubscribe(
            RetrofitUtil.getAPiService().cancelFocusUser(params),
            ApiCallback<HttpResult<String>>(object : NetCallback<HttpResult<String>> {

                override fun onCompleted() {
                }

                override fun onFailure(errorCode: Int, errMsg: String) {
                    largeVideoMeetingView!!.dismissLoadingView()
                    largeVideoMeetingView!!.handleError(errorCode, errMsg)
                }

                override fun onSuccess(response: HttpResult<String>) {
                    largeVideoMeetingView!!.dismissLoadingView()
                    // The view gets the original cancelUserId with its first character intact, not
                    // the stripped value sent to the server.
                    largeVideoMeetingView!!.handleCancelFocusUserSuccessResult(cancelUserId)
                }

            }, "api/bigConference/cancelFocusUser", params)
        )
    }

    /**
     * 通知服务器融合流地址
     */
    public fun initUploadLiveUrlRequest(hyId: Int, liveUrl: String, userId: String) {

        val params = HashMap<String, Any>(5)
        params["hyId"] = hyId.toString()
        params["liveUrl"] = liveUrl
        params["userId"] = userId

        onSubscribe(
            RetrofitUtil.getAPiService().uploadLiveUrl(params),
            ApiCallback<HttpResult<StreamGetUrlBean>>(object : NetCallback<HttpResult<StreamGetUrlBean>> {

                override fun onCompleted() {
                }

                override fun onFailure(errorCode: Int, errMsg: String) {
                    largeVideoMeetingView!!.handleError(errorCode, errMsg)
                }

                override fun onSuccess(response: HttpResult<StreamGetUrlBean>) {
                    Log.d("", "onSuccess: ")
                    // A success without data is ignored silently, whereas the other success
                    // handlers here require data.
                    if (response.data == null) {
                        return
                    }
                    largeVideoMeetingView!!.handleUpLiveUrlSucccessResult(response.data!!)
                }

            }, "api/bigConference/uploadLiveUrl", params)
        )
    }


    /**
     * 根据userId只拉一路融合流
     */
    public fun initGetLiveUrlRequest(hyId: Int, userId: String) {

        val params = HashMap<String, Any>(2)
        params["hyId"] = hyId.toString()
        params["userId"] = userId

        onSubscribe(
            RetrofitUtil.getAPiService().getLiveUrl(params),
            ApiCallback<HttpResult<String>>(object : NetCallback<HttpResult<String>> {

                override fun onCompleted() {
                }

                override fun onFailure(errorCode: Int, errMsg: String) {
                    // The view's fail hook runs before the generic error handling.
                    largeVideoMeetingView!!.handleGetLiveUrlFailResult()
                    largeVideoMeetingView!!.handleError(errorCode, errMsg)
                }

                override fun onSuccess(response: HttpResult<String>) {
                    largeVideoMeetingView!!.handleGetLiveUrlSucccessResult(response.data!!)
                }

            }, "api/bigConference/getLiveUrl", params)
        )
    }

    /**
     * 会议断开连接
     */
    public fun initOutOfRoomRequest(hyId: Int, userId: String) {

        val params = HashMap<String, Any>(2)
        params["hyId"] = hyId.toString()
        // An empty userId falls back to the configured videoSourceId; a non-empty one such as "42"
        // is sent as is.
        params["userId"] = if (userId.isEmpty()) VMConfigProperty.instance.videoSourceId else userId

        onSubscribe(
            RetrofitUtil.getAPiService().anchorExitConference(params),
            ApiCallback<HttpResult<String>>(object : NetCallback<HttpResult<String>> {

                override fun onCompleted() {
                }

                override fun onFailure(errorCode: Int, errMsg: String) {
                    getView()!!.handleError(errorCode, errMsg)
                }

                // Success only logs, and the view is not notified that the exit completed.
                override fun onSuccess(result: HttpResult<String>) {
                    Log.d("", "onSuccess: ")
                }

            }, "api/bigConference/exitConference", params)
        )
    }
}
