/*
 * Builds request maps for the video meeting's server calls and hands each Retrofit observable to
 * the base presenter's onSubscribe, wrapped in an ApiCallback. The callbacks pass results or
 * errors on to the attached VideoMeetingView. The view is attached in the constructor, and most
 * callbacks read it with !!, so they need the view to still be attached when the response arrives.
 * The local user's video source id, user name and user id come from the shared VMConfigProperty
 * instance, not from parameters. Requests that show a loading view dismiss it in both the success
 * and the failure path.
 */
package com.caldavio.smartvm.business.ui.mvp

import android.util.Log

import com.caldavio.smartvm.business.VMConfigProperty
import com.caldavio.smartvm.business.base.mvp.rx.MvpRxPresenter
import com.caldavio.smartvm.business.bean.service.SourceNameResult
import com.caldavio.smartvm.business.bean.service.VideoSourceRank
import com.caldavio.smartvm.business.bean.vo.JudgeAndRankBean
import com.caldavio.smartvm.business.net.RetrofitUtil
import com.caldavio.smartvm.business.net.bean.HttpResult
import com.caldavio.smartvm.business.net.callback.ApiCallback
import com.caldavio.smartvm.business.net.callback.NetCallback

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class VideoMeetingPresenter(view: VideoMeetingView) : MvpRxPresenter<VideoMeetingView>() {
    private val TAG = "VideoMeetingPresenter : "

    init {
        // Attaching in init makes the view available as soon as the presenter is constructed,
        // before any request method can run.
        attachView(view)
    }

    // 更新参会人员表
    fun initAccessRoomRequest(hyId: String, type: String) {
        // The initial capacity of 1 is only a sizing hint; the HashMap grows to hold the four
        // entries put below.
        val request = HashMap<String, Any?>(1)
        request["resourceId"] = VMConfigProperty.instance.videoSourceId.toString()
        request["hyId"] = hyId
        request["userName"] = VMConfigProperty.instance.userName
        request["type"] = type

        // UpdateMemberRecordCallback only logs the outcome, so the view never learns whether this
        // request succeeded.
        onSubscribe(
            RetrofitUtil.getAPiService().updateMemberRecord(request),
            ApiCallback(UpdateMemberRecordCallback(), "app/conference/enterOutRecord/", request)
        )
    }

    // 刷新会议成员
    fun initEnteredResourceIds(hyId: Int) {
        val request = HashMap<String, Any?>(1)
        request["hyId"] = hyId.toString()
        onSubscribe(RetrofitUtil.getAPiService().enteredResourceIds(request),
            ApiCallback(object : NetCallback<HttpResult<ArrayList<String>>> {
                override fun onFailure(errorCode: Int, errMsg: String) {
                    view!!.showWaringToast(errMsg)
                }

                override fun onSuccess(response: HttpResult<ArrayList<String>>) {
                    // response.data may be null, and the view's handler takes a nullable list.
                    view!!.handleEnteredResourceIds(response.data)
                }

                override fun onCompleted() {}
            }, "app/conferenceUser/enteredResourceIds", request))
    }

    // 完成会议
    fun initFinishMeetingRequest(hyId: Int) {
        // The loading view is shown before the request is sent, so both onFailure and onSuccess
        // dismiss it; onCompleted does not.
        view!!.showLoadingView()
        val request = HashMap<String, Any?>(1)
        request["hyId"] = hyId.toString()
        request["userId"] = VMConfigProperty.instance.userId
        onSubscribe(RetrofitUtil.getAPiService().finishMeeting(request),
            ApiCallback(object : NetCallback<HttpResult<String>> {
                override fun onFailure(errorCode: Int, errMsg: String) {
                    view!!.dismissLoadingView()
                    view!!.handleError(errorCode, errMsg)
                }

                override fun onSuccess(response: HttpResult<String>) {
                    view!!.dismissLoadingView()
                    // Only the response's code and msg reach the view; its data is not used.
                    view!!.handleFinishMeetingSuccessResult(response.code, response.msg)
                }

                override fun onCompleted() {}
            }, "api/conference/finishConference/", request))
    }

    // 获取当前会议视频源排名
    fun initGetVideoSourceRankRequest(hyId: String, userId: Long?, camera: Boolean, audio: Boolean) {
        val request = HashMap<String, Any?>(1)
        // Only hyId is sent; userId, camera and audio are not part of the request and are handed
        // back unchanged to the view together with the rank list.
        request["hyId"] = hyId
        onSubscribe(RetrofitUtil.getAPiService().getVideoSourceRank(request),
            ApiCallback(object : NetCallback<HttpResult<ArrayList<VideoSourceRank>>> {
                override fun onFailure(errorCode: Int, errMsg: String) {
                    view!!.handleError(errorCode, errMsg)
                }

                override fun onSuccess(response: HttpResult<ArrayList<VideoSourceRank>>) {
                    view!!.handleVideoSourceRankSuccessResult(response.data, userId, camera, audio)
                }

                override fun onCompleted() {}
            }, "api/conferenceUser/getVideoRank", request))
    }

    /*
      请求视频源和排名 [通知有关视频数据，更新ui]
     */
    fun initRequestSourceRankRequest(hyId: String, resourceId: String) {
        val request = HashMap<String, Any?>(2)
        request["hyId"] = hyId
        request["resourceId"] = resourceId

        // Each of the three calls subscribes on the io scheduler, so zip runs them concurrently
        // instead of one after another.
        val judge = RetrofitUtil.getAPiService().judgeVideoVoice(request).subscribeOn(Schedulers.io())

        val request2 = HashMap<String, Any?>(1)
        // request2 holds only hyId and is shared by the rank call and the focus-user call.
        request2["hyId"] = hyId
        val rank = RetrofitUtil.getAPiService().getVideoSourceRank(request2).subscribeOn(Schedulers.io())

        val focusUser =RetrofitUtil.getAPiService().getFocusUser(request2).subscribeOn(Schedulers.io())

        // zip waits for one item from each source and combines them with JudgeAndRankCombiner. If
        // any source fails or the combiner throws, the zipped stream emits an error instead.
        // observeOn moves delivery to the main thread for the view. The outer subscribeOn does not
        // move the sources, because each already subscribes on io. This subscription is passed
        // straight to subscribe, not through onSubscribe.
        Observable.zip(
            judge,
            rank,
            focusUser,
            JudgeAndRankCombiner
        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(
            ApiCallback(object : NetCallback<JudgeAndRankBean> {
                override fun onFailure(errorCode: Int, errMsg: String) {
                    Log.d(TAG, "onFailure: " + errorCode + "  " + errMsg)
                    // Unlike the other callbacks, this one checks for a detached view and drops
                    // the response instead of using !!.
                    if (view == null) return;
                    view!!.showWaringToast(errMsg)
                }

                override fun onSuccess(response: JudgeAndRankBean) {
                    Log.d(TAG, "onFailure: " + response)
                    if (view == null) return
                    view!!.handleJudgeVideoVoiceResult(response)
                }

                override fun onCompleted() = Unit
            }, "api/conferenceUser/getVideoRank", request)
        )
    }

    // 根据userId获取视频源名称
    fun initGetSourceNameRequest(userId: Long) {
        val request = HashMap<String, Any?>(1)
        // userId is put as a Long here, while the ids in the other requests are sent as strings.
        request["userId"] = userId
        onSubscribe(RetrofitUtil.getAPiService().getSourceName(request),
            ApiCallback(object : NetCallback<HttpResult<SourceNameResult>> {
                override fun onFailure(errorCode: Int, errMsg: String) {
                    view!!.showWaringToast(errMsg)
                }

                override fun onSuccess(response: HttpResult<SourceNameResult>) {
                    // A safe call on data means a response without data gives the view a null
                    // name; the requested userId is passed back alongside it.
                    view!!.handleGetSourceNameSuccessResult(userId, response.data?.sourceName)
                }

                override fun onCompleted() {}
            }, "app/videoSource/getSourceName/", request))
    }

    // 共享屏幕
    fun initScreenSharingRequest(hyId: Int, isOpen: Boolean, resourceId: Long) {
        view!!.showLoadingView()
        val request = HashMap<String, Any?>(5)
        request["hyId"] = hyId.toString()
        // The status is inverted from isOpen: isOpen = true sends "0", and false sends "1".
        request["screenShareStatus"] = (if (!isOpen) 1 else 0).toString()
        // resourceId here comes from the caller, whereas initUpdateScreenSharingStatusRequest uses
        // the local videoSourceId.
        request["resourceId"] = resourceId.toString()
        request["userId"] = VMConfigProperty.instance.userId
        onSubscribe(RetrofitUtil.getAPiService().screenSharing(request),
            ApiCallback(object : NetCallback<HttpResult<String>> {
                override fun onFailure(errorCode: Int, errMsg: String) {
                    view!!.dismissLoadingView()
                    view!!.handleError(errorCode, errMsg)
                }

                override fun onSuccess(response: HttpResult<String>) {
                    view!!.dismissLoadingView()
                    view!!.handleScreenSharingSuccessResult()
                }

                override fun onCompleted() {}
            }, "api/conference/screenSharing", request))
    }

    // 修改自己的共享屏幕状态
    fun initUpdateScreenSharingStatusRequest(hyId: Int, isOpen: Boolean) {
        val request = HashMap<String, Any?>(5)
        request["hyId"] = hyId.toString()
        // Uses the same inverted encoding as initScreenSharingRequest, but the resource id and
        // name come from the local user's config.
        request["screenShareStatus"] = (if (!isOpen) 1 else 0).toString()
        request["resourceId"] = VMConfigProperty.instance.videoSourceId.toString()
        request["resourceName"] = VMConfigProperty.instance.userName
        request["userId"] = VMConfigProperty.instance.userId
        onSubscribe(RetrofitUtil.getAPiService().updateScreenshareStatus(request),
            ApiCallback(object : NetCallback<HttpResult<String>> {
                override fun onFailure(errorCode: Int, errMsg: String) {
                    view!!.handleError(errorCode, errMsg)
                }

                override fun onSuccess(response: HttpResult<String>) {
                    // The view receives the caller's isOpen value, not anything read from the
                    // response.
                    view!!.handleUpdateScreenShareSuccessResult(isOpen)
                }

                override fun onCompleted() {}
            }, "api/conference/updateScreenShareStatus", request))
    }

    // 修改视频和音频的状态
    fun initUpdateVideoVoiceRequest(hyId: String, open: Boolean, type: String, isPush: Boolean) {
        val request = HashMap<String, Any?>(1)
        request["hyId"] = hyId
        request["resourceId"] = VMConfigProperty.instance.videoSourceId.toString()
        // closeOrOpen is inverted (open = true sends "0"), while isPush maps directly (true sends
        // "1").
        request["closeOrOpen"] = (if (!open) 1 else 0).toString()
        request["videoOrVoice"] = type
        request["name"] = VMConfigProperty.instance.userName
        request["isPush"] = if (isPush) "1" else "0" // 0 不推送  1 推送
        onSubscribe(RetrofitUtil.getAPiService().updateVideoVoice(request),
            ApiCallback(object : NetCallback<HttpResult<String>> {
                override fun onFailure(errorCode: Int, errMsg: String) {
                    view!!.showWaringToast(errMsg)
                }

                // Success is silent; only a failure reaches the view, as a toast.
                override fun onSuccess(response: HttpResult<String>) {
                }

                override fun onCompleted() {}
            }, "app/teamUser/updateVideoVoice", request))
    }

    //上传录制的文件名
    fun initUploadRecordingFileInfoRequest(hyId: Int, fileName: String) {
        //bean:{hyId: , platformFlag: ,fileName: }
        val request = HashMap<String, Any?>(5)
        request["hyId"] = hyId.toString()
        request["fileName"] = fileName
        // platformFlag is always sent as the string "0".
        request["platformFlag"] = 0.toString()
        onSubscribe(RetrofitUtil.getAPiService().uploadRecordedFileInfo(request),
            ApiCallback(object : NetCallback<HttpResult<String>> {
                override fun onFailure(errorCode: Int, errMsg: String) {
                    view!!.handleError(errorCode, errMsg)
                }

                override fun onCompleted() {}
                // Success is ignored; only a failure reaches the view, through handleError.
                override fun onSuccess(response: HttpResult<String>) {}

            }, "api/conference/uploadRecordedFileInfo/", request))
    }
}
