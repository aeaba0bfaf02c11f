package com.caldavio.smartvm.business.event.listener

/**
 * Callbacks for a live session, split between audience-side and teacher-side steps; none take
 * arguments, so implementers read state from their own fields.
 */
interface VMLiveListener {

    /*
       观众
       */
    fun liveAudienceSubAVStream()

    /**观众视觉通信老师切换布局
    这里需要改变老师画面画面尺寸和位置,甚至有时需要将第一画面改为第二画面,将第二画面改为第一画面
     */
    fun audienceAttach()

    /** 观众心声通信老师切换布局 */
    fun audienceRongChangeUi()

    /** 显示观众网络质量 */
    fun audienceNetChangeUi()

    /** 退出直播间 */
    fun outOfRoom()

    /** 获取直播拉流地址 */
    fun getLiveUrlRequest()

    /** 声音上传拉流源地址 */
    fun uploadLiveUrlRequest()

    /** 发生错误 */
    fun onError()

    /*
       老师
       */
    /** 订阅音视频流 */
    fun subscribeAVStream()

    /** 老师视觉通信学生切换布局
    这里需要改变老师画面画面尺寸和位置,甚至有时需要将第一画面改为第二画面,将第二画面改为第一画面
     */
    fun anchorAttach()

    /** 老师心声通信学生切换布局 */
    fun anchorChangeUi()

    // 学生推流成功
    fun onFirstVideoRendered()

    // 更新大画面 共享开启 其他关闭
    fun updateBigVideo()

    /** 老师退出直播间 */
    fun anchorExit()

    //老师开始分享
    fun pcScreenShare()

    //老师结束分享
    fun endPcScreenShare()
}
