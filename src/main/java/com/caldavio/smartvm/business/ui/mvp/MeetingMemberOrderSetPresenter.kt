/*
 * Presenter for a meeting's ordering screen: it loads the camera and card ranking, submits a new
 * card order, and turns screen sharing on or off. Each request fills a parameter map, goes through
 * the shared API service and is handed with its callback to onSubscribe. The two ranking calls
 * wrap the request in the view's loading indicator and report back through
 * MeetingMemberOrderSetView.
 */
package com.caldavio.smartvm.business.ui.mvp

import com.caldavio.smartvm.business.VMConfigProperty
import com.caldavio.smartvm.business.base.mvp.rx.MvpRxPresenter
import com.caldavio.smartvm.business.bean.service.VideoSourceRank
import com.caldavio.smartvm.business.bean.vo.RankUserBean
import com.caldavio.smartvm.business.net.RetrofitUtil
import com.caldavio.smartvm.business.net.bean.HttpResult
import com.caldavio.smartvm.business.net.callback.ApiCallback
import com.caldavio.smartvm.business.net.callback.NetCallback

class MeetingMemberOrderSetPresenter(view: MeetingMemberOrderSetView)
    : MvpRxPresenter<MeetingMemberOrderSetView>() {

    init {
        // Callbacks use view!!, which throws if the view is gone when a response arrives.
        attachView(view)
    }

    /**
     * 获取摄像头排序 卡片排序
     */

    fun initGetVideoSourceRankRequest(hyId: String) {
        view!!.showLoadingView()
        val map = HashMap<String, Any?>(1)
        map["hyId"] = hyId
        onSubscribe(RetrofitUtil.getAPiService().getVideoSourceRank(map), ApiCallback<HttpResult<ArrayList<VideoSourceRank>>>(object : NetCallback<HttpResult<ArrayList<VideoSourceRank>>> {
            override fun onSuccess(response: HttpResult<ArrayList<VideoSourceRank>>) {
                view!!.dismissLoadingView()
                // Null data still dismisses the loader but calls no result handler.
                response.data?.let {
                    view!!.handleVideoSourceRankSuccessResult(it)
                }
            }

            override fun onFailure(errorCode: Int, errMsg: String) {
                view!!.dismissLoadingView()
                view!!.handleError(errorCode, errMsg)
            }

            override fun onCompleted() {
            }
        }, "api/conferenceUser/getVideoRank", map))
    }

    /**
     * 会议卡片排序
     */

    fun initMeetingRankRequest(hyId: Int?, userList: ArrayList<RankUserBean>) {
        view!!.showLoadingView()
        val map = HashMap<String, Any?>(3)
        // A null hyId stays null in the map instead of becoming text, because toString is reached
        // only through the safe call.
        map["hyId"] = hyId?.toString()
        map["userList"] = userList
        // userId is read from the shared VMConfigProperty instance at call time.
        map["userId"] = VMConfigProperty.instance.userId
        onSubscribe(RetrofitUtil.getAPiService().meetingRank(map), ApiCallback<HttpResult<String>>(object : NetCallback<HttpResult<String>> {
            override fun onSuccess(response: HttpResult<String>) {
                view!!.dismissLoadingView()
                // The body is not read; reaching onSuccess alone counts as a saved order.
                view!!.handleMeetingRankSuccessResult()
            }

            override fun onFailure(errorCode: Int, errMsg: String) {
                view!!.dismissLoadingView()
                view!!.handleError(errorCode, errMsg)
            }

            override fun onCompleted() {
            }
        }, "api/conferenceUser/hyRank/", map))
    }

    /**
     * 开启或关闭共享屏幕
     */

    fun initScreenSharingRequest(hyId: Int, isOpen: Boolean, resourceId: Long) {
        // No loading view is shown and all three callbacks are empty, so the outcome never reaches
        // the view.
        val map = HashMap<String, Any?>(5)
        map["hyId"] = hyId.toString()
        // isOpen = true sends "0", isOpen = false sends "1".
        map["screenShareStatus"] = if (!isOpen) "1" else "0"
        map["resourceId"] = resourceId.toString()
        map["userId"] = VMConfigProperty.instance.userId
        onSubscribe(RetrofitUtil.getAPiService().screenSharing(map), ApiCallback<HttpResult<String>>(object : NetCallback<HttpResult<String>> {
            override fun onSuccess(response: HttpResult<String>) {
            }

            override fun onFailure(errorCode: Int, errMsg: String) {
            }

            override fun onCompleted() {
            }
        }, "api/conference/screenSharing", map))
    }

}
