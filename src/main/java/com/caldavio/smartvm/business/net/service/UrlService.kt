package com.caldavio.smartvm.business.net.service

/**
 * 功能描述：接口链接
 */
object UrlService {
    //上传播放地址和直播地址
    const val UPLOAD_LIVE_URL = "api/bigConference/uploadLiveUrl"

    //设置焦点用户
    const val SET_FOCUS_USER = "api/bigConference/setFocusUser"

    //取消焦点用户
    const val CANCEL_FOCUS_USER = "api/bigConference/cancelFocusUser"

    //点击小屏幕获取播放地址
    const val GET_LIVE_URL = "api/bigConference/getLiveUrl"

    //是否有焦点用户
    const val GET_FOCUS_USER = "api/bigConference/getFocusUser"

    //创建会议
    const val CREATE_OR_UPDATE_MEETING = "api/conference/createOrUpdateConference"

    //更新会议人员
    const val UPDATE_MEETING_USER = "api/conferenceUser/addConferenceUser"

    //更新会议主持人
    const val UPDATE_MEETING_HOST = "conference/updateConferenceHost/"

    //查询会议状态
    const val CONFERENCE_STATUS = "api/conference/conferenceStatus/"

    //获取token
    const val GET_TOKEN_AND_CHANNELID = "api/userChannelToken/getTokenAndChannelId"

    //更新语音视频情况
    const val UPDATE_VIDEO_VOICE = "app/teamUser/updateVideoVoice"

    //关闭语音视频情况
    const val CLOSE_VIDEO_VOICE = "api/conference/operateVideoVoice"

    //更新会议成员进入退出记录
    const val UPDATE_MEMBER_RECORD = "app/conference/enterOutRecord/"

    //结束会议
    const val FINISH_MEETING = "api/conference/finishConference/"

    //上传录制文件信息
    const val UPLOAD_RECORDED_FILE_INFO = "api/conference/uploadRecordedFileInfo/"

    //上传屏幕共享状态
    const val UPDATE_SCREEN_SHARE_STATUS = "api/conference/updateScreenShareStatus"

    //共享屏幕
    const val SCREEN_SHARING = "api/conference/screenSharing"

    //主播退出会议
    const val ANCHOR_EXIT_CONFERENCE = "api/bigConference/exitConference"

    //查询直播屏幕配置
    const val GET_SOURCE_NAME = "app/videoSource/getSourceName/"

    //修改主持人接受主持申请
    const val UPDATE_HOST_ENTRUST_REPLY = "conferenceUser/hostEntrustReply"

    //判断是否开启视音
    const val JUDGE_VIDEO_VOICE = "api/conference/judgeVideoVoice"

    //查询已进入会议的资源id
    const val ENTERED_RESOURCE_IDS = "app/conferenceUser/enteredResourceIds"

    //查询排序接口
    const val GET_VIDEO_SOURCE_RANK = "api/conferenceUser/getVideoRank"

    //更新会议排序接口
    const val MEETING_RANK = "api/conferenceUser/hyRank/"

    // 预上线
    const val PRE_DING_DING_LOG = "send?access_token=YOUR_PRE_ACCESS_TOKEN"

    // 上线钉钉消息发送
    const val RELEASE_DING_DING_LOG = "send?access_token=YOUR_RELEASE_ACCESS_TOKEN"

    // 测试
    const val TEST_DING_DING_LOG = "send?access_token=YOUR_TEST_ACCESS_TOKEN"

    //获取pc端屏幕分享的地址
    const val GET_PC_SCREEN_SHARE_URL = "api/pcShare/conference/getPcShareUrl"

    //扫码连接pc端屏幕共享
    const val UPDATE_SCAN_QRCODE_PC_SCREEN_SHARE = "api/pcShare/conference/scanQrCodeToShare"

    //更新会议大屏尺寸大小
    const val UPDATE_SCREEN_ORIENTATION = "api/conference/updateScreenOrientation/"
}
