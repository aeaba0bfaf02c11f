/*
 * Describes one video participant's state: ids, stream source, camera and microphone flags, focus
 * mode, rank and host handover, made Parcelable so it can be passed between Android components.
 */
package com.caldavio.smartvm.business.bean.vo

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Defaults describe a participant already in the meeting with camera off (isCameraDisabled true)
 * and microphone on; numeric ids and rankNo default to 0, isAttend to 1.
 */
@SuppressLint("ParcelCreator")
@Parcelize
class VideoItem(
    /**
     * 对方 智能编号
     */
    var userId: Long = 0,
    /**
     * 源id或sourceKey
     */
    var sourceName: String = "",
    /**
     * 对方传来的摄像头是否开启 采集状态的源  true:关闭 false:开启
     */
    var isCameraDisabled: Boolean = true,
    /**
     * 是否正常进入过视频会议，true:正常进入视频会议了、false：还没有正常进入视频会议。
     */
    var isIntoVideoMeeting: Boolean = true,
    /**
     * 用户头像url
     */
    var userAvatar: String? = null,
    /**
     * 是否禁止麦克风
     */
    var isMicDisabled: Boolean = false,
    /**
     * 是否处于聚焦模式
     */
    var isFocusedMode: Boolean = false,
    var hyUserId: String? = null,
    /**
     * 会议顺位号
     */
    var rankNo: Int = 0,

    /**
     *  自己 主持人 有没有交接 给其他人
     */
    var isHostChange: Boolean = false,
    /**
     * 虚拟ID
     */
    var virtualUserId: Long = 0,
    var outUserId: String? = null,
    var userRole: String = "",
    var isAttend: Int = 1
) : Parcelable
