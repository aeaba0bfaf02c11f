/*
 * Holds the current meeting and user state as one process-wide, lazily created object. The
 * instance getter builds it on first access with double-checked locking. release drops the static
 * reference, so the next access starts over with the defaults below.
 */
package com.caldavio.smartvm.business

import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo

import com.caldavio.smartvm.business.constants.AllConstants
import com.caldavio.smartvm.business.event.impl.VMRTCEventImpl

/**
 * desc  ：基本配置
 */
class VMConfigProperty {


    /**
     * 会议ID
     */
    var hyId: String = ""

    /**
     * 主持人id
     */
    var compereUserId: String = ""

    /**
     * 本人UserId
     */
    var userId: String = ""

    /**
     * 本人昵称
     */
    var userName: String = ""

    /**
     * 会议类型
     */
    var meetingType: String = ""

    /**
     * 用户角色
     */
    var userRole: String = ""

    /**
     * 下线用户id
     */
    var offLineUserId: String = ""

    /**
     * 需要聚焦的用户id
     */
    var focusUserId: String = ""


    var mListener: VMRTCEventImpl? = null

    var liveInfo: RCRTCLiveInfo? = null

    var videoSourceId: Long = 0
    var liveStatus: String = ""


    //录屏路径和录屏
    var recordFilePath: String? = null
    var enableRecordScreen: Boolean = false
    var enableScreenShare: Boolean = false
    var videoSize: Int = AllConstants.MAX_VIDEO_SIZE

    var meetingStatus: String = ""
    /**
     * Only the static reference is cleared; code still holding the old object keeps using it, and
     * none of its fields are reset.
     */
    fun release() {
        if (INSTANCE != null) {
            INSTANCE = null
        }
    }

    companion object {
        /**
         * Volatile, so a thread taking the unlocked fast path sees a fully built instance.
         */
        @Volatile
        private var INSTANCE: VMConfigProperty? = null

        val instance: VMConfigProperty
            get() {
                var property = INSTANCE
                if (property == null) {
                    synchronized(this) {
                        // Read again under the lock, since another thread may have created the
                        // instance between the first check and acquiring the lock.
                        property = INSTANCE
                        if (property == null) {
                            property = VMConfigProperty()
                            INSTANCE = property
                        }
                    }
                }
                // property is non-null on every path here, because it was either read non-null
                // outside the lock or assigned inside it.
                return property!!
            }
    }
}
