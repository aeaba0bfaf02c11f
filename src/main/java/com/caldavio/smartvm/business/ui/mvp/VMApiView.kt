/*
 * Callbacks through which VMApiPresenter reports each request's result; most take a code and
 * message from either success or failure, leaving the view to interpret them, and
 * handleOnSuccessResult's type is 2, 3 or 4 by request.
 */
package com.caldavio.smartvm.business.ui.mvp

import com.caldavio.smartvm.business.base.mvp.MvpBaseView
import com.caldavio.smartvm.business.bean.service.ChannelTokenBean
import com.caldavio.smartvm.business.bean.service.MeetingStatusBean

interface VMApiView : MvpBaseView {

    /**
     * 获取token成功
     */
    fun getChannelTokenSuccess(data: ChannelTokenBean)

    /**
     * 获取token错误
     */
    fun getChannelTokenError(errMsg: String)

    // 创建或修改会议结果
    fun handleCreateOrUpdateResult(hyId: String, isCreate: Boolean, code: Int, errMsg: String)

    // 修改会议参会人员，保存排名，结束会议 的结果
    fun handleOnSuccessResult(type: Int, code: Int, errMsg: String)

    // 获取会议状态
    fun handleGetStatusSuccessResult(code: Int, meetingStatusBean: MeetingStatusBean?, errMsg: String)

}
