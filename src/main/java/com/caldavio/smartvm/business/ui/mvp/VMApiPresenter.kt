/*
 * Presenter for the meeting API behind VMApiView: it obtains a device token and channel id,
 * records a user entering a meeting, creates or updates meetings, ends them, reads their status,
 * saves card order and edits attendees. Each method fills a parameter map, sends it through the
 * shared API service and passes the call with its callback to onSubscribe. Most failures go to the
 * same view handler as successes, so the view decides what the code means. handleOnSuccessResult
 * tells its callers apart by a type number: 2 for attendees, 3 for ranking, 4 for ending a
 * meeting.
 */
package com.caldavio.smartvm.business.ui.mvp

import com.caldavio.smartvm.business.VMConfigProperty
import com.caldavio.smartvm.business.base.mvp.rx.MvpRxPresenter
import com.caldavio.smartvm.business.bean.service.ChannelTokenBean
import com.caldavio.smartvm.business.bean.service.MeetingResultBean
import com.caldavio.smartvm.business.bean.service.MeetingStatusBean
import com.caldavio.smartvm.business.bean.service.RankBean
import com.caldavio.smartvm.business.bean.service.UpdateMemberBean
import com.caldavio.smartvm.business.bean.vo.MeetingInfoBean
import com.caldavio.smartvm.business.mqtt.MqttManager
import com.caldavio.smartvm.business.net.RetrofitUtil
import com.caldavio.smartvm.business.net.bean.HttpResult
import com.caldavio.smartvm.business.net.callback.ApiCallback
import com.caldavio.smartvm.business.net.callback.NetCallback

class VMApiPresenter(view: VMApiView) : MvpRxPresenter<VMApiView>() {

    init {
        // Every callback below uses view!!, which throws if the view has been detached by the time
        // the response arrives.
        attachView(view)
    }

    /**
     * 为设备分配token和通道id
     */

    fun getTokenAndChannelId(userId: String) {
        val map = HashMap<String, Any?>()
        map["userId"] = userId
        // type is fixed at "1" here; only userId varies per call.
        map["type"] = "1"
        onSubscribe(RetrofitUtil.getAPiService().getTokenAndChannelId(map), ApiCallback<HttpResult<ChannelTokenBean>>(object : NetCallback<HttpResult<ChannelTokenBean>> {
            override fun onSuccess(response: HttpResult<ChannelTokenBean>) {
                // Only this handler checks response.ok(): a response that reaches onSuccess but is
                // not ok shows its message as a warning toast and stops, and one with null data is
                // dropped without notifying the view.
                if (!response.ok()) {
                    view!!.showWaringToast(response.msg)
                    return
                }
                if (response.data == null) return
                view!!.getChannelTokenSuccess(response.data!!)
            }

            // Failures go to a separate error callback that carries only the message; the code is
            // not passed on.
            override fun onFailure(errorCode: Int, errMsg: String) {
                view!!.getChannelTokenError(errMsg)
            }

            override fun onCompleted() {

            }

        }, "api/userChannelToken/getTokenAndChannelId", map))
    }

    /**
     * 访问会议接口
     */

    fun initAccessRoomRequest(hyId: String, type: String) {
        val map = HashMap<String, Any?>(1)
        // resourceId and userName come from the shared VMConfigProperty instance, so they reflect
        // whatever it holds at call time.
        map["resourceId"] = VMConfigProperty.instance.videoSourceId
        map["hyId"] = hyId// 会议id
        map["userName"] = VMConfigProperty.instance.userName
        map["type"] = type
        // Unlike the other requests, no path string or map is passed to ApiCallback here.
        onSubscribe(RetrofitUtil.getAPiService().updateMemberRecord(map),
                ApiCallback<HttpResult<String>>(object : NetCallback<HttpResult<String>> {
                    override fun onFailure(errorCode: Int, errMsg: String) {
                    }

                    override fun onSuccess(response: HttpResult<String>) {
                        // Only a successful call reaches MqttManager.subscribeMoreLoginTopic; a
                        // failure does nothing and nothing is reported to the view.
                        MqttManager.instance.subscribeMoreLoginTopic()
                    }

                    override fun onCompleted() {
                    }
                }))
    }

    fun initCreateMeetingRequest(meetingInfoBean: MeetingInfoBean) {
        val map = HashMap<String, Any?>()
        // Every field of the bean is copied, so the map holds a null entry for each unset field.
        map["description"] = meetingInfoBean.description
        map["hyId"] = meetingInfoBean.meetingId// hyId有值传值  修改会议  不传值时创建会议
        map["hyName"] = meetingInfoBean.meetingName// 会议名称
        map["hyPlace"] = meetingInfoBean.meetingPlace// 会议地点
        map["hyStartTime"] = meetingInfoBean.meetingStartTime// 会议开始时间
        map["outUserId"] = meetingInfoBean.outUserId// 外部系统userId
        map["hyType"] = meetingInfoBean.meetingType// 会议类型
        map["outUserName"] = meetingInfoBean.outUserName// 外部系统userName
        map["teamId"] = meetingInfoBean.teamId// 外部系统teamId
        map["userList"] = meetingInfoBean.userList// 会议中用户信息集合
        onSubscribe(RetrofitUtil.getAPiService().createOrUpdateMeeting(map),
                ApiCallback<HttpResult<MeetingResultBean>>(object :
                        NetCallback<HttpResult<MeetingResultBean>> {
                    override fun onFailure(errorCode: Int, errMsg: String) {
                        // isCreate comes from the input, not the response: a bean with a null
                        // meetingId gives true, so a failed new meeting reports ("-1", true,
                        // errorCode, errMsg).
                        view!!.handleCreateOrUpdateResult("-1", meetingInfoBean.meetingId == null, errorCode, errMsg)
                    }

                    // Success still passes response.code and response.msg, so the view checks the
                    // code itself.
                    override fun onSuccess(response: HttpResult<MeetingResultBean>) {
                        // A response carrying no data passes "-1" as the hyId placeholder, as on
                        // failure.
                        view!!.handleCreateOrUpdateResult(response.data?.hyId ?: "-1", meetingInfoBean.meetingId == null, response.code, response.msg)
                    }

                    override fun onCompleted() {
                    }
                }, "api/conference/createOrUpdateConference", map))
    }

    /**
     * 结束会议
     */

    fun initFinishMeetingRequest(hyId: String, outUserId: String) {
        val map = HashMap<String, Any?>(2)
        map["hyId"] = hyId// 会议Id
        map["outUserId"] = outUserId// 第三方userId
        onSubscribe(RetrofitUtil.getAPiService().finishMeeting(map),
                ApiCallback<HttpResult<String>>(object : NetCallback<HttpResult<String>> {
                    override fun onSuccess(response: HttpResult<String>) {
                        // Both outcomes call the same handler with type 4; the view tells success
                        // from failure only by the code.
                        view!!.handleOnSuccessResult(4, response.code, response.msg)
                    }

                    override fun onFailure(errorCode: Int, errMsg: String) {
                        view!!.handleOnSuccessResult(4, errorCode, errMsg)
                    }

                    override fun onCompleted() {
                    }
                }, "api/conference/finishConference/", map))

    }

    /**
     * 获取当前会议状态
     */
    fun initMeetingStatusRequest(hyId: String, outUserId: String) {
        val map = HashMap<String, Any?>()
        map["hyId"] = hyId// 会议Id
        map["outUserId"] = outUserId// 第三方userId
        onSubscribe(RetrofitUtil.getAPiService().conferenceStatus(map),
                ApiCallback<HttpResult<MeetingStatusBean>>(object : NetCallback<HttpResult<MeetingStatusBean>> {
                    override fun onFailure(errorCode: Int, errMsg: String) {
                        // On failure the status is always null and the error code fills the code
                        // argument.
                        view!!.handleGetStatusSuccessResult(errorCode, null, errMsg)
                    }

                    override fun onSuccess(response: HttpResult<MeetingStatusBean>) {
                        // A response carrying no status passes null, as the failure path does.
                        view!!.handleGetStatusSuccessResult(response.code, response.data, response.msg)
                    }

                    override fun onCompleted() {
                    }

                }, "api/conference/conferenceStatus/", map))
    }

    /**
     * 会议卡片排序
     */
    fun initRankRequest(rank: RankBean) {
        val map = HashMap<String, Any?>()
        map["hyId"] = rank.meetingId// 会议id
        // This uses the same meetingRank service as the order-set presenter's ranking request, but
        // sends outUserId instead of userId and reports through handleOnSuccessResult with type 3.
        map["userList"] = rank.userList
        map["outUserId"] = rank.outUserId// 第三方userId
        onSubscribe(RetrofitUtil.getAPiService().meetingRank(map),
                ApiCallback<HttpResult<String>>(object : NetCallback<HttpResult<String>> {
                    override fun onSuccess(response: HttpResult<String>) {
                        view!!.handleOnSuccessResult(3, response.code, response.msg)
                    }

                    override fun onFailure(errorCode: Int, errMsg: String) {
                        view!!.handleOnSuccessResult(3, errorCode, errMsg)
                    }

                    override fun onCompleted() {
                    }
                }, "api/conferenceUser/hyRank/", map))
    }

    /**
     * 修改会议人员
     */
    fun initUpdateMemberRequest(updateMember: UpdateMemberBean) {
        val map = HashMap<String, Any?>()
        map["hyId"] = updateMember.meetingId// 会议id
        map["outUserId"] = updateMember.outUserId// 第三方userId
        map["outUserName"] = updateMember.outUserName// 第三方用户名字
        map["userList"] = updateMember.userList
        onSubscribe(RetrofitUtil.getAPiService().updateMeetingUser(map),
                ApiCallback<HttpResult<String>>(object : NetCallback<HttpResult<String>> {
                    override fun onSuccess(response: HttpResult<String>) {
                        // Success and failure both report type 2, differing only in code and
                        // message.
                        view!!.handleOnSuccessResult(2, response.code, response.msg)
                    }

                    override fun onFailure(errorCode: Int, errMsg: String) {
                        view!!.handleOnSuccessResult(2, errorCode, errMsg)
                    }

                    override fun onCompleted() {
                    }
                }, "api/conferenceUser/addConferenceUser", map))
    }

}
