/*
 * Sends meeting-management requests (setting or clearing the focused participant, switching
 * cameras or microphones, screen sharing, and reading the focused user and the video source order)
 * and reports each result to the attached VideoMeetingManageView. Every request method builds a
 * string-keyed map and passes the service call to onSubscribe. That call is wrapped in an
 * ApiCallback along with an endpoint path and the same map. The outcome is then handled in
 * onSuccess or onFailure. Most methods show the loading view before sending and dismiss it in both
 * callbacks. The video source rank request never shows it.
 */
package com.caldavio.smartvm.business.ui.mvp

import android.util.Log
import android.widget.ImageView
import com.caldavio.smartvm.business.VMConfigProperty
import com.caldavio.smartvm.business.base.mvp.rx.MvpRxPresenter
import com.caldavio.smartvm.business.bean.service.VideoSourceRank
import com.caldavio.smartvm.business.bean.vo.VideoItem
import com.caldavio.smartvm.business.net.RetrofitUtil
import com.caldavio.smartvm.business.net.bean.HttpResult
import com.caldavio.smartvm.business.net.callback.ApiCallback
import com.caldavio.smartvm.business.net.callback.NetCallback

class VideoMeetingManagePresenter(view: VideoMeetingManageView) : MvpRxPresenter<VideoMeetingManageView>() {
    /**
     * The view is attached here, before any request method can run, because each method reads view
     * straight away.
     */
    init {
        attachView(view)
    }

    /**
     * 设置聚焦用户
     */
    fun initUpdateFocusedUserRequest(hyId: String, hostId: String, videoItem: VideoItem, ivLiveLighten: ImageView?) {
        // 去掉 id 的首个字符
        val trimmedHostId = hostId.substring(1)
        // The user id is turned into text and loses its first character, as hostId does; for
        // example, "u42" would be sent as "42". An empty string makes substring(1) throw
        // StringIndexOutOfBoundsException.
        val checkUserId = videoItem.userId.toString()
        val id = checkUserId.substring(1)
        view!!.showLoadingView()
        // The capacity is 3 because exactly three keys are put.
        val map = HashMap<String, String>(3)
        map["hostId"] = trimmedHostId
        map["hyId"] = hyId
        map["userId"] = id
        // The endpoint path and the request map are passed to ApiCallback as well as to the
        // service call.
        onSubscribe(
            RetrofitUtil.getAPiService().setFocusUser(map),
            ApiCallback(object : NetCallback<HttpResult<String>> {
                // Only this request reports a specific failure to the view, and it does so before
                // the generic handleError.
                override fun onFailure(errorCode: Int, errMsg: String) {
                    Log.d("设置聚焦", "onFailure: ")
                    view!!.dismissLoadingView()
                    view!!.handleUpdateFocusedUserFailResult()
                    view!!.handleError(errorCode, errMsg)
                }

                override fun onSuccess(response: HttpResult<String>) {
                    Log.d("设置聚焦", "onSuccess: ")
                    view!!.dismissLoadingView()
                    // videoItem and ivLiveLighten come back unchanged, so the view updates the
                    // same item that was requested.
                    view!!.handleUpdateFocusedUserSuccessResult(videoItem, ivLiveLighten)
                }

                override fun onCompleted() {

                }

            }, "api/bigConference/setFocusUser", map)
        )
    }

    /**
     * 取消聚焦用户
     */
    fun initCancelFocusUserRequest(
        hyId: String,
        hostId: String,
        videoItem: VideoItem,
        ivLiveLighten: ImageView?,
        isPostEventBus: Boolean
    ) {
        // 去掉 id 的首个字符
        val trimmedHostId = hostId.substring(1)
        // The ids are trimmed the same way as when setting focus, so both requests send matching
        // ids.
        val checkUserId = videoItem.userId.toString()
        val id = checkUserId.substring(1)
        view!!.showLoadingView()
        val map = HashMap<String, String>(3)
        map["hostId"] = trimmedHostId
        map["hyId"] = hyId
        map["userId"] = id
        onSubscribe(
            RetrofitUtil.getAPiService().cancelFocusUser(map),
            ApiCallback(object : NetCallback<HttpResult<String>> {
                // Unlike setting focus, a failure here reaches only handleError.
                override fun onFailure(errorCode: Int, errMsg: String) {
                    view!!.dismissLoadingView()
                    view!!.handleError(errorCode, errMsg)
                }

                override fun onSuccess(response: HttpResult<String>) {
                    view!!.dismissLoadingView()
                    // isPostEventBus is not sent to the server. It is only handed back to the
                    // view.
                    view!!.handleCancelFocusUserSuccessResult(videoItem, ivLiveLighten, isPostEventBus)
                }

                override fun onCompleted() {

                }

            }, "api/bigConference/cancelFocusUser", map)
        )
    }

    /**
     * 摄像头/摄音设备开关
     */
    fun initCloseVideoVoiceRequest(
            hyId: Int,
            type: Int,
            isOpen: Boolean,
            userIds: MutableList<String>,
            isCloseAll: Boolean
    ) {
        view!!.showLoadingView()
        // Values are typed Any because resourceIds holds a list, while every other value is a
        // String.
        val map = HashMap<String, Any>(5)
        map["hyId"] = hyId.toString()
        map["type"] = type.toString()//视频or音频
        // The flag is inverted: isOpen = true sends "0", and false sends "1".
        map["operateType"] = if(isOpen)"0" else "1"//打开or关闭
        map["resourceIds"] = userIds
        // isCloseAll = true sends "1"; a per-user switch sends "0".
        map["isOneKey"] = if(isCloseAll) "1" else "0"//是否全开/全关
        // The acting user's id comes from VMConfigProperty, not from userIds.
        map["userId"] = VMConfigProperty.instance.userId
        onSubscribe(
                RetrofitUtil.getAPiService().closeVideoVoice(map),
                ApiCallback(object : NetCallback<HttpResult<String>> {
                    override fun onFailure(errorCode: Int, errMsg: String) {
                        view!!.dismissLoadingView()
                        view!!.handleError(errorCode, errMsg)
                    }

                    override fun onSuccess(response: HttpResult<String>) {
                        view!!.dismissLoadingView()
                        // The view gets back the same arguments the request was built from.
                        view!!.handleCloseVideoVoiceSuccessResult(type, isOpen, userIds, isCloseAll)
                    }

                    override fun onCompleted() {

                    }

                }, "api/conference/operateVideoVoice", map)
        )
    }

    /**
     * 获取聚焦用户
     */
    fun initGetFocusUserRequest(hyId: String) {
        view!!.showLoadingView()
        val map = HashMap<String, String>(1)
        map["hyId"] = hyId
        onSubscribe(
            RetrofitUtil.getAPiService().getFocusUser(map),
            ApiCallback(object : NetCallback<HttpResult<String>> {
                override fun onFailure(errorCode: Int, errMsg: String) {
                    view!!.dismissLoadingView()
                    view!!.handleError(errorCode, errMsg)
                }

                override fun onSuccess(response: HttpResult<String>) {
                    view!!.dismissLoadingView()
                    // The returned data must be non-null here; the String is forwarded as is.
                    view!!.handleGetFocusUserSuccessResult(response.data!!)
                }

                override fun onCompleted() {

                }

            }, "api/bigConference/getFocusUser", map)
        )
    }

    /**
     * 获取视频源排序
     */
    fun initGetVideoSourceRankRequest(hyId: String, userId: Long?,camera: Boolean, audio: Boolean) {

        // No loading view is shown for this request, and none is dismissed in its callbacks.
        val map = HashMap<String, String>(1)
        map["hyId"] = hyId
        onSubscribe(
            RetrofitUtil.getAPiService().getVideoSourceRank(map),
            ApiCallback(object : NetCallback<HttpResult<ArrayList<VideoSourceRank>>> {
                override fun onFailure(errorCode: Int, errMsg: String) {
                    view!!.handleError(errorCode, errMsg)
                }

                override fun onSuccess(response: HttpResult<ArrayList<VideoSourceRank>>) {
                    // userId, camera and audio are never sent; they are only forwarded. The rank
                    // list may be null and is passed on as nullable.
                    view!!.handleVideoSourceRankSuccessResult(response.data, userId,camera, audio)
                }

                override fun onCompleted() {

                }

            }, "api/conferenceUser/getVideoRank", map)
        )

    }

    /**
     * 屏幕共享开关
     */
    fun initScreenSharingRequest(hyId: Int, isOpen:Boolean, resourceId:Long) {
        view!!.showLoadingView()
        val map = HashMap<String, Any>(5)
        map["hyId"] = hyId.toString()
        // The status is encoded like operateType: isOpen = true sends "0".
        map["screenShareStatus"] = if(isOpen) "0" else "1"
        // A resourceId of 0 leaves the key out of the map.
        if(resourceId != 0L) map["resourceId"] = resourceId.toString()
        map["userId"] = VMConfigProperty.instance.userId
        onSubscribe(
                RetrofitUtil.getAPiService().screenSharing(map),
                ApiCallback(object : NetCallback<HttpResult<String>> {
                    override fun onFailure(errorCode: Int, errMsg: String) {
                        view!!.dismissLoadingView()
                        view!!.handleError(errorCode, errMsg)
                    }

                    override fun onSuccess(response: HttpResult<String>) {
                        view!!.dismissLoadingView()
                        // The view receives the original resourceId, including 0.
                        view!!.handleScreenSharingSuccessResult(isOpen, resourceId)
                    }

                    override fun onCompleted() {

                    }

                }, "api/conference/screenSharing", map)
        )
    }





}
