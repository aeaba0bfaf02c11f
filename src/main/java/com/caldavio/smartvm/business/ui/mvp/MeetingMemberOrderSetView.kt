/*
 * Callbacks the order-set presenter uses to report results; it passes the camera list only when
 * that list is non-null.
 */
package com.caldavio.smartvm.business.ui.mvp

import com.caldavio.smartvm.business.base.mvp.MvpBaseView
import com.caldavio.smartvm.business.bean.service.VideoSourceRank

interface MeetingMemberOrderSetView : MvpBaseView{

    //摄像头排序成功回调
    fun handleVideoSourceRankSuccessResult(list:ArrayList<VideoSourceRank>?)

    //会议卡片排序成功回调
    fun handleMeetingRankSuccessResult()

}
