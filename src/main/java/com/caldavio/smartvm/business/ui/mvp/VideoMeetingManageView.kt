/*
 * Declares the results that VideoMeetingManagePresenter reports to the screen. Each success method
 * gets back the arguments its request was made with, plus the server data for the focused-user and
 * video-rank lookups.
 */
package com.caldavio.smartvm.business.ui.mvp

import android.widget.ImageView
import com.caldavio.smartvm.business.base.mvp.MvpBaseView
import com.caldavio.smartvm.business.bean.service.VideoSourceRank
import com.caldavio.smartvm.business.bean.vo.VideoItem

interface VideoMeetingManageView : MvpBaseView {
    fun handleUpdateFocusedUserSuccessResult(videoItem: VideoItem, ivLiveLighten: ImageView?)
    /**
     * This is the only failure-specific callback, and it is called just before handleError.
     */
    fun handleUpdateFocusedUserFailResult()
    fun handleCancelFocusUserSuccessResult(videoItem: VideoItem, ivLiveLighten: ImageView?, isPostEventBus: Boolean)
    fun handleGetFocusUserSuccessResult(userId: String)
    fun handleCloseVideoVoiceSuccessResult(type: Int, isOpen: Boolean, userIds: MutableList<String>, isCloseAll: Boolean)
    /**
     * The list is nullable because the server data is forwarded without a null check.
     */
    fun handleVideoSourceRankSuccessResult(list: ArrayList<VideoSourceRank>?,userId: Long?, camera:Boolean, audio:Boolean)
    fun handleScreenSharingSuccessResult(isOpen: Boolean, resourceId: Long)

}
