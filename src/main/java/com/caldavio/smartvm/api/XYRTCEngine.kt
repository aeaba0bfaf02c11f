/*
 * Declares the engine API that callers use to drive meetings: creating or updating them, updating
 * members, entering, querying status and finishing. It also covers event and log handlers, log
 * path, screen sharing, IM id mapping, ranking and screen recording. Callers get the single
 * implementation through the companion's instance, which builds an XYRTCEngineImpl.
 */
package com.caldavio.smartvm.api

import com.caldavio.smartvm.api.impl.XYRTCEngineImpl
import com.caldavio.smartvm.business.bean.service.RankBean
import com.caldavio.smartvm.business.bean.service.UpdateMemberBean
import com.caldavio.smartvm.business.bean.vo.EnterMeetingInfo
import com.caldavio.smartvm.business.bean.vo.MeetingInfoBean
import com.caldavio.smartvm.business.event.XYRTCEventHandler
import com.caldavio.smartvm.business.event.impl.VMLogImpl
import java.util.HashMap

abstract class XYRTCEngine {

    companion object {
        /**
         * The first access builds the XYRTCEngineImpl under a lock, so concurrent first callers
         * share one object. Its static type is XYRTCEngineImpl, not XYRTCEngine.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            XYRTCEngineImpl()
        }
    }


    /**
     *
     * 会议创建或更改会调用
     *
     * @param meeting:会议信息
     *
     */
    abstract fun createOrUpdateMeeting(meeting: MeetingInfoBean)

    /**
     *
     * 加入、解散、结束、更新成员信息或更新会中设置时会调用
     *
     * @param member:成员信息
     *
     */
    abstract fun updateMembers(member: UpdateMemberBean)

    /**
     * 当前用户加入会议
     *
     * @param meetingInfo:会议信息
     *
     */
    abstract fun enterMeeting(meetingInfo: EnterMeetingInfo)

    /**
     *
     * 获取会议状态
     *
     * @param meetingId:会议id
     * @param userId:用户id
     *
     */
    abstract fun getMeetingStatus(meetingId: String, userId: String)

    /**
     *
     * 结束会议
     *
     * @param meetingId:会议id
     * @param userId:用户id
     *
     */
    abstract fun finishMeeting(meetingId: String, userId: String)


    /**
     *
     * 监听rongImConnected结果
     *
     * @param code
     *
     */
    abstract fun rongImConnectionStatus(code: Int)

    /**
     * 添加监听
     *
     * @param eventHandler:接口回调
     *
     */
    abstract fun setSmartVMEventHandler(eventHandler: XYRTCEventHandler)

    /**
     * 获取监听
     *
     */
    abstract fun getSmartVMEventHandler(): XYRTCEventHandler?

    /**
     * 设置debug日志监听
     *
     * @param logHandler:接口回调
     *
     */
    abstract fun setSmartVMLogHandler(logHandler: VMLogImpl)

    /**
     * 设置Log日志文件存储路径
     *
     */
    abstract fun setLogFile(path: String)

    /**
     * 开启分屏共享
     *
     * @param enable: 开启分屏共享
     *
     */
    abstract fun enableScreenShare(enable: Boolean)

    /**
     * 设置IM信息
     *
     * @param imUserId：IM用户id
     * @param userIdMap：IM信息
     *
     */

    abstract fun updateIMIdAndUserIdMap(imUserId: String, userIdMap: HashMap<String, String?>)

    /**
     * 设置会议排序信息
     *
     * @param rank：排序信息
     *
     */
    abstract fun rankMeeting(rank: RankBean)

    /**
     * 开启录屏
     * @param isOpen:是否录屏
     * @param fileDir:录屏文件夹
     */
    abstract fun enableRecordScreen(isOpen:Boolean, fileDir:String)
}
