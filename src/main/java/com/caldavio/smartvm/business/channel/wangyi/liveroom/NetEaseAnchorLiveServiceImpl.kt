/*
 * Builds and pushes the anchor-side NERtc live-stream transcoding task and forwards room and UI
 * lifecycle calls to a VMLiveListener. mixLayout copies its arguments and the configured video
 * source id into the shared liveRecoder. It then places every recorded anchor uid on a 720x1280
 * canvas, picking a tile pattern by how many uids there are. It adds the task when the status is
 * "0" and updates it otherwise. singleLayout reuses the recorder's taskId and push URL to show one
 * focused uid alone. release nulls the recorder, so both layout methods need it to run first, not
 * after.
 */
package com.caldavio.smartvm.business.channel.wangyi.liveroom

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager
import android.widget.RelativeLayout
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.live.DeleteLiveTaskCallback
import com.netease.lava.nertc.sdk.live.NERtcLiveStreamImageInfo
import com.netease.lava.nertc.sdk.live.NERtcLiveStreamLayout
import com.netease.lava.nertc.sdk.live.NERtcLiveStreamTaskInfo
import com.netease.lava.nertc.sdk.live.NERtcLiveStreamUserTranscoding
import com.netease.lava.nertc.sdk.live.NERtcLiveStreamUserTranscoding.NERtcLiveStreamVideoScaleMode.kNERtcLsModeVideoScaleCropFill
import com.netease.lava.nertc.sdk.live.UpdateLiveTaskCallback
import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver
import com.caldavio.smartvm.business.VMConfigProperty
import com.caldavio.smartvm.business.bean.vo.LiveStreamTaskRecorder
import com.caldavio.smartvm.business.channel.wangyi.liveroom.listener.VideoQualityListener
import com.caldavio.smartvm.business.engine.DingLogEngine
import com.caldavio.smartvm.business.engine.VMRTCEngine
import com.caldavio.smartvm.business.enums.DingLogEventEnum
import com.caldavio.smartvm.business.event.listener.VMLiveListener
import com.caldavio.smartvm.business.function.live.VMLiveService

/**
 * isAnchor answers true for every instance. Lifecycle overrides only forward to mLiveListener and
 * do nothing while it is unset.
 */
open class NetEaseAnchorLiveServiceImpl: VMLiveService() {
    private val TAG = "WYLiveAnchor ："

    /**
     * Shared state for both layout methods: push URL, task id, live status, anchor uid list and
     * focus uid. It is set to null by release and never rebuilt here, so later layout calls fail
     * at their !!.
     */
    private var liveRecoder: LiveStreamTaskRecorder? = LiveStreamTaskRecorder("",0)
    private var isAddTaskStream = false
    /**
     * Set by setLiveListener. Every forwarding override uses ?., so calls made before it is set
     * are dropped silently.
     */
    private var mLiveListener: VMLiveListener? = null
    /**
     * Holds the latest observer that addVideoQualityListener registered; each call overwrites it.
     */
    private var nERtcStatsObserver: NERtcStatsObserver? = null

    override fun isAnchor(): Boolean {
        return true
    }

    override fun publishDefaultAVStream() {
    }

    override fun outOfRoom() {
       mLiveListener?.outOfRoom()
    }

    /**
     * context, container and liveUrl are not used; the call only notifies the listener.
     */
    override fun subscribeAVStream(
        context: Context,
        flBigContainer: RelativeLayout?,
        liveUrl: String
    ) {
        mLiveListener?.subscribeAVStream()
    }

    override fun exit() {
        mLiveListener?.anchorExit()
    }

    override fun pcScreenShare() {
        mLiveListener?.pcScreenShare()
    }

    override fun endPcScreenShare() {
        mLiveListener?.endPcScreenShare()
    }

    override fun attach(context: Context) {
        mLiveListener?.anchorAttach()
    }

    override fun changeUi() {
        mLiveListener?.anchorChangeUi()
    }

    /**
     * Reads the current speakerphone state and passes that same value to isEnableSpeaker, so
     * routing is reapplied as it is rather than toggled. Both calls throw if getFunction() returns
     * null.
     */
    override fun headsetHandle(context: Context) {
        val  isEnableSpeaker = VMRTCEngine.getInstance().getFunction()!!.isSpeakerphoneOn()
        VMRTCEngine.getInstance().getFunction()!!.isEnableSpeaker(isEnableSpeaker)
    }

    override fun updateBigVideo() {
        mLiveListener?.updateBigVideo()
    }

    override fun uploadLiveUrlRequest() {
        mLiveListener?.uploadLiveUrlRequest()
    }

    /**
     * After this, addAnchorUids and removeAnchorUids become no-ops through ?., while mixLayout and
     * singleLayout throw at liveRecoder!!.
     */
    override fun release() {
        liveRecoder = null
        isAddTaskStream = false
    }

    override fun setLiveListener(listener: VMLiveListener) {
        mLiveListener = listener
    }

    /**
     * The list filled here decides which uids mixLayout tiles, and in what order.
     */
    override fun addAnchorUids(uid: Long) {
       liveRecoder?.addUser(uid)
    }

    override fun removeAnchorUids(uid: Long) {
        liveRecoder?.removeUser(uid)
    }


    /**
     * Rebuilds the whole mixed layout from scratch on each call, so the pushed task always
     * reflects the recorder's current uid list. Nothing is merged with the previous layout.
     */
    override fun mixLayout(liveUrl: String?, channelId: String, liveStatus: String?) {

        // Stores the URL, status and channelId (used as taskId) in the recorder. It also adds this
        // device's videoSourceId as a uid, so the local anchor is always in the tiled list. A null
        // liveStatus throws inside setLiveRecoder, so the isEmpty check below only ever catches
        // "".
        setLiveRecoder(liveUrl, VMConfigProperty.instance.videoSourceId.toString(), channelId,liveStatus)
        // Shadows the field for the rest of the method; throws if release has already run.
        val liveRecoder = liveRecoder!!

        val taskInfo = NERtcLiveStreamTaskInfo()

        // The task id is the channel id, so one channel maps to one push task, and singleLayout
        // later updates that same task.
        taskInfo.taskId = liveRecoder.taskId
        Log.d(TAG,"mixLayout: ${liveRecoder.taskId}")
        taskInfo.url = liveRecoder.pushUlr
        taskInfo.serverRecordEnabled = false
        taskInfo.liveMode = NERtcLiveStreamTaskInfo.NERtcLiveStreamMode.kNERtcLsModeVideo
        //直播画面布局信息
        val taskLayout = NERtcLiveStreamLayout()
        taskLayout.userTranscodingList = ArrayList()
        // The canvas here is 720x1280, while singleLayout uses 720x1080. The tile sizes below are
        // computed from 720x1280 separately, so a change to one must be matched in the other.
        taskLayout.width = 720 // 整个直播画面宽度
        taskLayout.height = 1280 // 整个直播画面高度
        taskLayout.backgroundColor = Color.parseColor("#000000") // 整个直播画面背景色
        taskInfo.layout = taskLayout

        val hostList: MutableList<NERtcLiveStreamUserTranscoding> = ArrayList()

        // Slot positions follow the uid's index in anchorUids, so the list's iteration order
        // decides who gets the large top tile in the 3-, 5- and 7-person layouts.
        for (index in 0 until (liveRecoder.anchorUids!!.size)) {
            val mixImageInfo = NERtcLiveStreamImageInfo()
            var videoLayout = NERtcLiveStreamUserTranscoding()
            videoLayout.uid = liveRecoder.anchorUids!!.elementAt(index)
            Log.d(TAG,"setMixLayout: ${liveRecoder.anchorUids!!.elementAt(index)}")

            videoLayout.audioPush = true
            videoLayout.videoPush = true
            videoLayout.adaption = kNERtcLsModeVideoScaleCropFill

            // Tile math uses the full canvas size; each helper divides it, e.g. 1280/3 = 426 with
            // integer division.
            val width = 720
            val height = 1280

            // The pattern is picked by total uid count, and each helper positions only the slot
            // for this index. With 10 or more uids, the else branch adds every entry with no x, y,
            // width or height set here.
            videoLayout = when (liveRecoder.anchorUids!!.size) {
                1-> single(videoLayout, width, height, mixImageInfo, taskLayout)
                2 -> twoPeople(videoLayout, index, width, height, mixImageInfo, taskLayout)
                3 -> threePeople(videoLayout, index, width, height)
                4 -> fourPeople(videoLayout, index, width, height)
                5 -> fivePeople(videoLayout, index, width, height)
                6 -> sixPeople(videoLayout, index, width, height)
                7 -> sevenPeople(videoLayout, index, width, height)
                8 -> eightPeople(videoLayout, index, width, height)
                9 -> ninePeople(videoLayout, index, width, height)
                else -> videoLayout
            }

            hostList.add(videoLayout)

        }

        // All tiles are attached only after the loop, so the task carries either a complete layout
        // or none.
        taskLayout.userTranscodingList.addAll(hostList)

        Log.d(TAG,"updateLiveStreamTask: ${liveRecoder.anchorUids!!.size} $isAddTaskStream "
                + "${liveRecoder.anchorUid} "
                + "${VMConfigProperty.instance.videoSourceId}")

        // An empty status builds the layout but sends nothing to the engine.
        if (TextUtils.isEmpty(liveRecoder.liveStatus)) {
            return
        }

               // Status "0" adds a new task; any other non-empty value updates the existing one.
               // The decision uses the liveStatus argument stored in the recorder, not
               // VMConfigProperty.
               if(liveRecoder.liveStatus == "0") {
                   NERtcEx.getInstance().addLiveStreamTask(taskInfo) { taskId: String, result: Int ->
                       Log.d(TAG,"addLiveStreamTask: $result $taskId")
                       // A result of 0 is treated as success. Only then does the global
                       // VMConfigProperty.liveStatus become "1"; the recorder's copy is left
                       // unchanged.
                       if (result == 0) {
                           VMConfigProperty.instance.liveStatus = "1"
                           Log.d(TAG,"addLiveStreamTask: success")
                       }else {
                           // Reports the engine's result code under the add-failure event before
                           // any retry.
                           sendDingDingError(DingLogEventEnum.BUSINESS_ADD_LIVE_STREAM_TASK_FAIL, result)
                           // After a failed add, a retry as an update happens only with two or
                           // more anchors. A lone anchor's failure is reported and the status
                           // stays "0", so the next mix adds the task again.
                           if (liveRecoder.anchorUids!!.size > 1) {
                               updateLiveStreamTask(taskInfo)
                           }
                       }
                   }
               }else {
                   // Covers every non-empty status other than "0", e.g. "1" after a successful
                   // add.
                   updateLiveStreamTask(taskInfo)
               }



    }

    /**
     * Sends one full-canvas tile for userId and leaves anchorUids untouched, so a later mixLayout
     * restores the grid. It always updates and never adds. It reuses whatever taskId and pushUlr
     * the last mixLayout stored, or the initial values if mixLayout has not run. A non-numeric
     * userId throws NumberFormatException in toLong().
     */
    override fun singleLayout(userId: String, isShare: Boolean) {
        // Runs before the !! below. After release it is a no-op through ?., and the next line then
        // throws.
        setFoucsUserUid(userId.toLong())
        val liveRecoder = liveRecoder!!

        val taskInfo = NERtcLiveStreamTaskInfo()
        taskInfo.taskId = liveRecoder.taskId
        Log.d(TAG,"setMixLayout: ${liveRecoder.taskId}")
        taskInfo.url = liveRecoder.pushUlr
        taskInfo.serverRecordEnabled = false
        taskInfo.liveMode = NERtcLiveStreamTaskInfo.NERtcLiveStreamMode.kNERtcLsModeVideo
        //直播画面布局信息
        val taskLayout = NERtcLiveStreamLayout()
        taskLayout.userTranscodingList = ArrayList()
        taskLayout.width = 720 // 整个直播画面宽度
        // This canvas is 1080 high, unlike mixLayout's 1280, and the tile below fills it exactly.
        taskLayout.height = 1080 // 整个直播画面高度
        taskLayout.backgroundColor = Color.parseColor("#000000") // 整个直播画面背景色
        taskInfo.layout = taskLayout

        val videoLayout = NERtcLiveStreamUserTranscoding()
        videoLayout.uid = liveRecoder.focusAnchorUid

        videoLayout.audioPush = true
        videoLayout.videoPush = true
        // The only tile in this layout, given a fixed zOrder of 100.
        videoLayout.zOrder = 100
        videoLayout.adaption = kNERtcLsModeVideoScaleCropFill
        videoLayout.x = 0 // 距离整个直播画面左边距
        videoLayout.y = 0 // 距离整个直播画面上边距
        videoLayout.width = 720
        videoLayout.height = 1080

        taskLayout.userTranscodingList.add(videoLayout)

        updateLiveStreamTask(taskInfo)

    }

    /**
     * Shared by mixLayout and singleLayout. The callback sets the global liveStatus to "1"
     * whatever the result, so a failed update still makes the next mix take the update path.
     */
    private  fun updateLiveStreamTask(liveTask: NERtcLiveStreamTaskInfo) {
        NERtcEx.getInstance().updateLiveStreamTask(liveTask, object : UpdateLiveTaskCallback{
            override fun onUpdateLiveStreamTask(taskId: String?, result: Int) {
                VMConfigProperty.instance.liveStatus = "1"
                Log.d(TAG, "updateLiveStreamTask:Mix $result $taskId")
                // A non-zero result is reported unless meetingStatus equals "3"; in that state
                // failures are only logged.
                if (result != 0 && VMConfigProperty.instance.meetingStatus != 3.toString()) {
                    sendDingDingError(DingLogEventEnum.BUSINESS_UPDATE_LIVE_STREAM_TASK_FAIL, result)
                }
            }

        })
    }


    /**
     * Wraps the given listener in a NetEaseAnchorLiveServiceImplAddVideoQualityListenerClosure and
     * registers it as the engine's stats observer. A null listener is passed through to that
     * wrapper as is.
     */
    override fun addVideoQualityListener(videoQualityListener: VideoQualityListener?) {
        nERtcStatsObserver = NetEaseAnchorLiveServiceImplAddVideoQualityListenerClosure(videoQualityListener)
        NERtcEx.getInstance().setStatsObserver(nERtcStatsObserver)
    }






    /**
     * 获取当前屏幕的高度
     */
     fun getScreenHeight(context: Context): Int {
        //创建窗口管理器
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        //创建度量工具
        val dm = DisplayMetrics()
        //获取屏幕信息
        wm.defaultDisplay?.getMetrics(dm)
        // If defaultDisplay is null, getMetrics is skipped and the freshly made DisplayMetrics
        // gives 0.
        return dm.heightPixels
    }

    /**
     * 获取当前屏幕的宽度
     */
    fun getScreenWidth(context: Context): Int {
        //创建窗口管理器
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        //创建度量工具
        val dm = DisplayMetrics()
        //获取屏幕信息
        wm.defaultDisplay?.getMetrics(dm)
        // Same path as getScreenHeight; returns 0 when defaultDisplay is null.
        return dm.widthPixels
    }


    /**
     * Returns -1 when there is no engine instance, otherwise the engine's immediate return code.
     * The callback's later result is only logged, never returned.
     */
    fun removeLiveTask(taskId: String?): Int {
        return if (NERtcEx.getInstance() == null) {
            -1
        } else NERtcEx.getInstance().removeLiveStreamTask(
            taskId, object : DeleteLiveTaskCallback {
                override fun onDeleteLiveStreamTask(taskId: String?, i: Int) {
                    Log.d(TAG, "onDeleteLiveStreamTask:single $taskId  $i")
                }
            }
        )
    }

    /**
     * Fills the recorder in place. When it exists, a null pushUrl or liveStatus throws at !!, and
     * a non-numeric anchorUid throws NumberFormatException.
     */
    private  fun setLiveRecoder(
        pushUrl: String?,
        anchorUid: String,
        channelId: String,
        liveStatus: String?
    ) {
        liveRecoder?.pushUlr = pushUrl!!
        liveRecoder?.anchorUid = (anchorUid).toLong()
        liveRecoder?.taskId = (channelId)
        liveRecoder?.liveStatus = liveStatus!!
        Log.d(TAG, "setLiveRecoder: ${this.liveRecoder?.pushUlr}")
        // Called on every mixLayout, so whether the local uid can appear twice depends on
        // addUser's handling of duplicates.
        liveRecoder?.addUser(anchorUid.toLong())
    }

    /**
     * Sends the event, the engine's numeric result and the event's own value as the message text.
     */
    private  fun sendDingDingError(logEventEnum: DingLogEventEnum, code: Int) {
        DingLogEngine.getInstance().logTrace.thirdPartyLog(
            logEventEnum,
            code, logEventEnum.value
        )
    }

    /**
     * Only records the uid; singleLayout reads it right after.
     */
    private  fun setFoucsUserUid(uid: Long) {
        liveRecoder?.focusAnchorUid = uid
    }

    /**
     * One uid fills the whole canvas: 720x1280 at (0, 0). mixImageInfo and taskLayout are accepted
     * but not read.
     */
    private  fun single(
        videoLayout: NERtcLiveStreamUserTranscoding,
        width: Int,
        height: Int,
        mixImageInfo: NERtcLiveStreamImageInfo,
        taskLayout: NERtcLiveStreamLayout
    ): NERtcLiveStreamUserTranscoding {
        videoLayout.x = 0.toInt()
        videoLayout.y = 0.toInt()
        videoLayout.width = width.toInt()
        videoLayout.height = height.toInt()

        return videoLayout
    }


    /**
     * 两人
     */
    private  fun twoPeople(
        videoLayout: NERtcLiveStreamUserTranscoding,
        index: Int,
        width: Int,
        height: Int,
        mixImageInfo: NERtcLiveStreamImageInfo,
        taskLayout: NERtcLiveStreamLayout
    ): NERtcLiveStreamUserTranscoding {
        // Two full-width rows stacked: 720x640 at y = 0 and y = 640.
        val tmpH = height / 2
        when (index) {
            0 -> {
                videoLayout.x = 0
                videoLayout.y = 0.toInt()
                videoLayout.width = width.toInt()
                videoLayout.height = tmpH.toInt()
            }
            1 -> {
                videoLayout.x = 0
                videoLayout.y = tmpH.toInt()
                videoLayout.width = width.toInt()
                videoLayout.height = tmpH.toInt()
            }
        }
        return videoLayout
    }

    /**
     * 三人
     */
    private  fun threePeople(
        videoLayout: NERtcLiveStreamUserTranscoding,
        index: Int,
        width: Int,
        height: Int
    ): NERtcLiveStreamUserTranscoding {
        // A full-width top tile of 720x640, then two 360x640 tiles at x = 0 and x = 360 on the
        // lower half.
        val tmpW = width / 2
        val tmpH = height / 2
        when (index) {
            0 -> {
                videoLayout.x = 0
                videoLayout.y = 0.toInt()
                videoLayout.width = width.toInt()
                videoLayout.height = tmpH.toInt()
            }
            1 -> {
                videoLayout.x = 0
                videoLayout.y = tmpH.toInt()
                videoLayout.width = tmpW.toInt()
                videoLayout.height = tmpH.toInt()
            }
            2 -> {
                videoLayout.x = tmpW.toInt()
                videoLayout.y = tmpH.toInt()
                videoLayout.width = tmpW.toInt()
                videoLayout.height = tmpH.toInt()
            }
        }
        return videoLayout
    }

    /**
     * 四人
     */
    private  fun fourPeople(
        videoLayout: NERtcLiveStreamUserTranscoding,
        index: Int,
        width: Int,
        height: Int
    ): NERtcLiveStreamUserTranscoding {
        // A 2x2 grid of 360x640 tiles, filled row by row: index 1 at (360, 0), index 2 at (0,
        // 640).
        val tmpW = width / 2
        val tmpH = height / 2
        when (index) {
            0 -> {
                videoLayout.x = 0
                videoLayout.y = 0
                videoLayout.width = tmpW
                videoLayout.height = tmpH
            }
            1 -> {
                videoLayout.x = tmpW
                videoLayout.y = 0
                videoLayout.width = tmpW
                videoLayout.height = tmpH
            }
            2 -> {
                videoLayout.x = 0
                videoLayout.y = tmpH
                videoLayout.width = tmpW
                videoLayout.height = tmpH
            }
            3 -> {
                videoLayout.x = tmpW
                videoLayout.y = tmpH
                videoLayout.width = tmpW
                videoLayout.height = tmpH
            }
        }
        return videoLayout
    }

    /**
     * 五人
     */
    private  fun fivePeople(
        videoLayout: NERtcLiveStreamUserTranscoding,
        index: Int,
        width: Int,
        height: Int
    ): NERtcLiveStreamUserTranscoding {
        val tmpW = width / 2
        // 1280/3 = 426, so three rows end at 1278 and a 2-pixel strip of background shows at the
        // bottom.
        val tmpH = height / 3
        when (index) {
            0 -> {
                videoLayout.x = 0.toInt()
                videoLayout.y = 0.toInt()
                videoLayout.width = width.toInt()
                videoLayout.height = tmpH.toInt()
            }
            1 -> {
                videoLayout.x = 0.toInt()
                videoLayout.y = tmpH.toInt()
                videoLayout.width = tmpW.toInt()
                videoLayout.height = tmpH.toInt()
            }
            2 -> {
                videoLayout.x = tmpW.toInt()
                videoLayout.y = tmpH.toInt()
                videoLayout.width = tmpW.toInt()
                videoLayout.height = tmpH.toInt()
            }
            3 -> {
                videoLayout.x = 0.toInt()
                // The expression parses as tmpH * (2.toInt()), i.e. 426 * 2 = 852, the third row's
                // top.
                videoLayout.y = tmpH * 2.toInt()
                videoLayout.width = tmpW.toInt()
                videoLayout.height = tmpH.toInt()
            }
            4 -> {
                videoLayout.x = tmpW.toInt()
                videoLayout.y = tmpH * 2.toInt()
                videoLayout.width = tmpW.toInt()
                videoLayout.height = tmpH.toInt()
            }
        }
        return videoLayout
    }

    /**
     * 六人
     */
    private  fun sixPeople(
        videoLayout: NERtcLiveStreamUserTranscoding,
        index: Int,
        width: Int,
        height: Int
    ): NERtcLiveStreamUserTranscoding {
        // Three rows of two 360x426 tiles, filled left to right then downward; rows start at y =
        // 0, 426 and 852.
        val tmpW = width / 2
        val tmpH = height / 3
        when (index) {
            0 -> {
                videoLayout.x = 0.toInt()
                videoLayout.y = 0.toInt()
                videoLayout.width = tmpW.toInt()
                videoLayout.height = tmpH.toInt()
            }
            1 -> {
                videoLayout.x = tmpW.toInt()
                videoLayout.y = 0.toInt()
                videoLayout.width = tmpW.toInt()
                videoLayout.height = tmpH.toInt()
            }
            2 -> {
                videoLayout.x = 0.toInt()
                videoLayout.y = tmpH.toInt()
                videoLayout.width = tmpW.toInt()
                videoLayout.height = tmpH.toInt()
            }
            3 -> {
                videoLayout.x = tmpW.toInt()
                videoLayout.y = tmpH.toInt()
                videoLayout.width = tmpW.toInt()
                videoLayout.height = tmpH.toInt()
            }

            4 -> {
                videoLayout.x = 0.toInt()
                videoLayout.y = tmpH * 2.toInt()
                videoLayout.width = tmpW.toInt()
                videoLayout.height = tmpH.toInt()
            }
            5 -> {
                videoLayout.x = tmpW.toInt()
                videoLayout.y = tmpH * 2.toInt()
                videoLayout.width = tmpW.toInt()
                videoLayout.height = tmpH.toInt()
            }
        }
        return videoLayout
    }

    /**
     * 七人
     */
    private  fun sevenPeople(
        videoLayout: NERtcLiveStreamUserTranscoding,
        index: Int,
        width: Int,
        height: Int
    ): NERtcLiveStreamUserTranscoding {
        // With tmpW = 240 and tmpH = 426, the top row is one 720x426 tile. Two rows of three
        // 240x426 tiles follow at x = 0, 240 and 480.
        val tmpW = width / 3
        val tmpH = height / 3
        when (index) {
            0 -> {
                videoLayout.x = 0
                videoLayout.y = 0
                videoLayout.width = width
                videoLayout.height = tmpH
            }
            1 -> {
                videoLayout.x = 0
                videoLayout.y = tmpH
                videoLayout.width = tmpW
                videoLayout.height = tmpH
            }
            2 -> {
                videoLayout.x = tmpW
                videoLayout.y = tmpH
                videoLayout.width = tmpW
                videoLayout.height = tmpH
            }
            3 -> {
                videoLayout.x = tmpW * 2
                videoLayout.y = tmpH
                videoLayout.width = tmpW
                videoLayout.height = tmpH
            }
            4 -> {
                videoLayout.x = 0
                videoLayout.y = tmpH * 2
                videoLayout.width = tmpW
                videoLayout.height = tmpH
            }
            5 -> {
                videoLayout.x = tmpW
                videoLayout.y = tmpH * 2
                videoLayout.width = tmpW
                videoLayout.height = tmpH
            }

            6 -> {
                videoLayout.x = tmpW * 2
                videoLayout.y = tmpH * 2
                videoLayout.width = tmpW
                videoLayout.height = tmpH
            }
        }
        return videoLayout
    }

    /**
     * 八人
     */
    private  fun eightPeople(
        videoLayout: NERtcLiveStreamUserTranscoding,
        index: Int,
        width: Int,
        height: Int
    ): NERtcLiveStreamUserTranscoding {
        // Four columns of 180 and two rows of 640 give two rows of four tiles that exactly fill
        // 720x1280.
        val tmpW = width / 4
        val tmpH = height / 2
        when (index) {
            0 -> {
                videoLayout.x = 0
                videoLayout.y = 0
                videoLayout.width = tmpW
                videoLayout.height = tmpH
            }
            1 -> {
                videoLayout.x = tmpW
                videoLayout.y = 0
                videoLayout.width = tmpW
                videoLayout.height = tmpH
            }
            2 -> {
                videoLayout.x = tmpW * 2
                videoLayout.y = 0
                videoLayout.width = tmpW
                videoLayout.height = tmpH
            }
            3 -> {
                videoLayout.x = tmpW * 3
                videoLayout.y = 0
                videoLayout.width = tmpW
                videoLayout.height = tmpH
            }
            4 -> {
                videoLayout.x = 0
                videoLayout.y = tmpH
                videoLayout.width = tmpW
                videoLayout.height = tmpH
            }
            5 -> {
                videoLayout.x = tmpW
                videoLayout.y = tmpH
                videoLayout.width = tmpW
                videoLayout.height = tmpH
            }
            6 -> {
                videoLayout.x = tmpW * 2
                videoLayout.y = tmpH
                videoLayout.width = tmpW
                videoLayout.height = tmpH
            }
            7 -> {
                videoLayout.x = tmpW * 3
                videoLayout.y = tmpH
                videoLayout.width = tmpW
                videoLayout.height = tmpH
            }
        }
        return videoLayout
    }

    /**
     * 九人
     */
    private  fun ninePeople(
        videoLayout: NERtcLiveStreamUserTranscoding,
        index: Int,
        width: Int,
        height: Int
    ): NERtcLiveStreamUserTranscoding {
        // A 3x3 grid of 240x426 tiles, filled row by row. Index 8 sits at (480, 852), and its
        // bottom edge at 1278 leaves 2 pixels uncovered.
        val tmpW = width / 3
        val tmpH = height / 3
        when (index) {
            0 -> {
                videoLayout.x = 0
                videoLayout.y = 0
                videoLayout.width = tmpW
                videoLayout.height = tmpH
            }
            1 -> {
                videoLayout.x = tmpW
                videoLayout.y = 0
                videoLayout.width = tmpW
                videoLayout.height = tmpH
            }
            2 -> {
                videoLayout.x = tmpW * 2
                videoLayout.y = 0
                videoLayout.width = tmpW
                videoLayout.height = tmpH
            }
            3 -> {
                videoLayout.x = 0
                videoLayout.y = tmpH
                videoLayout.width = tmpW
                videoLayout.height = tmpH
            }
            4 -> {
                videoLayout.x = tmpW
                videoLayout.y = tmpH
                videoLayout.width = tmpW
                videoLayout.height = tmpH
            }
            5 -> {
                videoLayout.x = tmpW * 2
                videoLayout.y = tmpH
                videoLayout.width = tmpW
                videoLayout.height = tmpH
            }
            6 -> {
                videoLayout.x = 0
                videoLayout.y = tmpH * 2
                videoLayout.width = tmpW
                videoLayout.height = tmpH
            }
            7 -> {
                videoLayout.x = tmpW
                videoLayout.y = tmpH * 2
                videoLayout.width = tmpW
                videoLayout.height = tmpH
            }
            8 -> {
                videoLayout.x = tmpW * 2
                videoLayout.y = tmpH * 2
                videoLayout.width = tmpW
                videoLayout.height = tmpH
            }
        }
        return videoLayout
    }

}
