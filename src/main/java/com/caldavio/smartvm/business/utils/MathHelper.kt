/*
 * Helpers that keep a meeting's participant items, their ranked order and the user-ID mappings
 * consistent. Lists are ordered with userRankMap, where a lower rank sorts first and unranked
 * entries sort last. selectMaxVideoIdList then caps the ordered IDs at the configured video count.
 * The binding functions refill caller-supplied maps in place and publish them on
 * UserIdMapManager.INSTANCE. The ID conversion functions read the maps held on
 * VideoMeetingActivity and choose a path by the engine's channel value. Several functions change
 * their argument lists or items directly instead of returning copies.
 */
package com.caldavio.smartvm.business.utils

import android.text.TextUtils
import android.util.LongSparseArray
import com.caldavio.smartvm.business.VMConfigProperty
import com.caldavio.smartvm.business.bean.service.VideoSourceRank
import com.caldavio.smartvm.business.bean.vo.VideoItem
import com.caldavio.smartvm.business.engine.VMRTCEngine
import com.caldavio.smartvm.business.ui.VideoMeetingActivity
import com.caldavio.smartvm.business.utils.video.UserIdMapManager

object MathHelper {

    private val TAG = "MathHelper : "

    /**
     * Looked up by imId in getQyUserIdPassImId, and its value is then used as a key into
     * VideoMeetingActivity.mUserIDBinding; nothing in this object writes to it.
     */
    var imIdUserIdMap: HashMap<String, String> = hashMapOf()

    /**
     * 将最大视频添加到视频ID集合
     */
    fun appendBigVideoId(
        list: ArrayList<Long>,
        bigVideoId: Long?
    ): ArrayList<Long>{
        // Works on a copy, so the caller's list is left unchanged.
        val currVideoIdList = ArrayList<Long>()
        currVideoIdList.addAll(list)
        if(bigVideoId == null){
            return currVideoIdList
        }
        if(currVideoIdList.contains(bigVideoId)){
            return currVideoIdList
        }
        // Lists with fewer than two IDs come back without the big video. This check also
        // guarantees that the indexes size-1 and size-2 used below exist.
        if(currVideoIdList.size < 2){
            return currVideoIdList
        }
        // The last slot is replaced unless it holds the local user, who is kept last. For example,
        // [5, 7, L] becomes [5, 7] after removeAt(1) on the second-to-last entry, then add(1, big)
        // gives [5, big, L].
        if(currVideoIdList[currVideoIdList.size-1] != TextHelper.getLocalVideoUserId()){
            currVideoIdList.removeAt(currVideoIdList.size-1)
            currVideoIdList.add(bigVideoId)
        }else{
            currVideoIdList.removeAt(currVideoIdList.size-2)
            currVideoIdList.add(currVideoIdList.size-1,bigVideoId)
        }
        return currVideoIdList
    }

    fun bindingImUserID(
        map: HashMap<String, String>,
        imIdBindingMap: HashMap<String, String>
    ) {
        // Inverts map from value to key after clearing the target. If two keys share a value, the
        // one iterated last wins. The same map instance is then handed to UserIdMapManager.
        imIdBindingMap.clear()
        for ((key, value) in map) {
            imIdBindingMap[value] = key
        }
        UserIdMapManager.INSTANCE.OutUserIDBindingIMID = imIdBindingMap
    }

    /**
     * 绑定视频源的userId 到外部userId上
     */
    fun bindingOutUserID(
        list: ArrayList<VideoSourceRank>,
        mOutUserIDBinding: HashMap<String, String>
    ) {
        // Clearing first stops entries from an earlier rank list from lingering. Sources with an
        // empty or null outUserId get no entry.
        mOutUserIDBinding.clear()
        for (videoSourceRank in list) {
            if(TextUtils.isEmpty(videoSourceRank.outUserId)){
                continue
            }
            mOutUserIDBinding[videoSourceRank.sourceId] = videoSourceRank.outUserId!!
        }
        UserIdMapManager.INSTANCE.HyUserIDBindingOutUserID = mOutUserIDBinding
    }

    /**
     * 绑定外部userId 到视频源的userId上
     */
    fun bindingUserID(
        list: ArrayList<VideoSourceRank>,
        mUserIDBinding: HashMap<String, String>
    ) {
        mUserIDBinding.clear()
        for (videoSourceRank in list) {
            if(TextUtils.isEmpty(videoSourceRank.outUserId)){
                continue
            }
            // This is the reverse of bindingOutUserID: outUserId maps to sourceId. If several
            // sources share an outUserId, the last one in the list wins.
            mUserIDBinding[videoSourceRank.outUserId!!] = videoSourceRank.sourceId
        }
        UserIdMapManager.INSTANCE.OutUserIDBindingHyUserID = mUserIDBinding
    }

    fun findNextVideoItem(
        currVideoIdList: ArrayList<Long>,
        videoItemList: ArrayList<VideoItem>,
        userRankMap: HashMap<Long, Int>
    ): VideoItem?{
        // Collects items not already shown, then returns the best-ranked of them, or null when
        // every item is already in currVideoIdList.
        val offLineVideoItems = ArrayList<VideoItem>()
        for(videoItem in videoItemList){
            if(currVideoIdList.contains(videoItem.userId)){
                continue
            }
            offLineVideoItems.add(videoItem)
        }
        if(offLineVideoItems.isEmpty()){
            return null
        }
        // Ranked items come before unranked ones, and lower ranks come first. Because the sort is
        // stable, unranked items keep their original order.
        offLineVideoItems.sortWith(Comparator<VideoItem?> { item1, item2 ->
            val rank1 = userRankMap[item1?.userId]
            val rank2 = userRankMap[item2?.userId]
            when{
                rank1 == null -> if (rank2 == null) 0 else 1
                rank2 == null -> -1
                else -> rank1-rank2
            }
        })
        return offLineVideoItems[0]
    }

    fun findVideoItemById(
        userId: Long,
        videoItemList: ArrayList<VideoItem>
    ): VideoItem?{
        for(videoItem in videoItemList){
            if(videoItem.userId == userId){
                return videoItem
            }
        }
        return null
    }

    /**
     * 获取会议里成员，不包括拉流相关 客户端2PC的
     */
    fun getJoinedSize(videoItemList: ArrayList<VideoItem>): Int {
        // Counts only items marked as in the meeting and skips any that
        // TextHelper.checkVideoTypePC flags, based on the userId's string form.
        var result = 0
        for(videoItem in videoItemList){
            if(!videoItem.isIntoVideoMeeting){
                continue
            }
            if(TextHelper.checkVideoTypePC(videoItem.userId.toString())){
                continue
            }
            ++result
        }
        return result
    }

    /**
     * 根据用户排名排序
     */
    fun getOrderedVideoItemList(
        videoItemList: ArrayList<VideoItem>,
        videoSourceRankList: ArrayList<VideoSourceRank>,
        userRankMap: HashMap<Long, Int>
    ): ArrayList<VideoItem> {
        val orderedVideoItemList = ArrayList<VideoItem>()
        // Indexes the existing items by userId. If two items share a userId, the later one is
        // kept.
        val videoItemSparseArray = LongSparseArray<VideoItem>(videoItemList.size)
        for(videoItem in videoItemList){
            videoItemSparseArray.put(videoItem.userId, videoItem)
        }
        // The result follows the rank list, not videoItemList. Items missing from the rank list
        // are dropped, and a sourceId that is not a number is skipped.
        for(videoSourceRank in videoSourceRankList){
            videoSourceRank.sourceId.toLongOrNull()?.let {
                var itemInUserList = videoItemSparseArray[it]
                // A ranked source with no matching participant gets a placeholder item marked as
                // not in the meeting.
                if(itemInUserList == null){
                    itemInUserList = VideoItem()
                    itemInUserList.isIntoVideoMeeting = false
                    itemInUserList.userId = it
                    itemInUserList.sourceName = videoSourceRank.sourceName
                    itemInUserList.outUserId = videoSourceRank.outUserId
                    itemInUserList.userRole = videoSourceRank.userRole
                }
                // These fields are also overwritten on existing items, so the caller's objects are
                // changed.
                itemInUserList.isAttend = videoSourceRank.isAttend
                itemInUserList.userAvatar = videoSourceRank.sourceAvatar
                orderedVideoItemList.add(itemInUserList)
            }
        }
        orderedVideoItemList.sortWith(Comparator<VideoItem?> { item1, item2 ->
            val rank1 = userRankMap[item1?.userId]
            val rank2 = userRankMap[item2?.userId]
            when {
                rank1 == null -> if (rank2 == null) 0 else 1 //当前 null 之后的要后
                rank2 == null -> -1//当前 null 之前的要前
                else -> rank1 - rank2
            }
        })
        return orderedVideoItemList
    }

    /**
     * 根据imId获取qyUserId
     */
    fun getQyUserIdPassImId(imId:String):Long{
        // On channel "1", the imId is mapped to a userId through imIdUserIdMap and then through
        // mUserIDBinding. If either lookup misses, control falls through to the plain parse below.
        if(VMRTCEngine.getInstance().getFunction()?.getChannel() == "1"){
            if(imIdUserIdMap[imId] != null){
                val userId = imIdUserIdMap[imId]
                if(userId != null && VideoMeetingActivity.mUserIDBinding[userId] != null){
                    return VideoMeetingActivity.mUserIDBinding[userId]!!.toLong()
                }
            }
        }else if(VMRTCEngine.getInstance().getFunction()?.getChannel() == "2"){
            return imId.toLong()
        }
        // If no mapping applies, the imId itself is parsed. A non-numeric value such as "abc"
        // yields 0.
        try {
            return imId.toLong()
        }catch (e:Exception){
            return 0L
        }
    }

    /**
     * 根据qyUserId获取imId
     */
    fun getImIdPassQyUserId(qyUserId: Long):String{
        // On channel "1", the ID goes through mOutUserIDBinding to an outUserId and then through
        // mImIdBinding to an imId. If any lookup misses, the result is the number's string form,
        // which is also what every other channel returns.
        if(VMRTCEngine.getInstance().getFunction()?.getChannel() == "1"){
            val outUserId = VideoMeetingActivity.mOutUserIDBinding[qyUserId.toString()]
            if(outUserId != null ){
                if(VideoMeetingActivity.mImIdBinding[outUserId] != null){
                    return VideoMeetingActivity.mImIdBinding[outUserId]!!
                }
            }
        }else if(VMRTCEngine.getInstance().getFunction()?.getChannel() == "2"){
            return qyUserId.toString()
        }
        return qyUserId.toString()
    }

    /**
     * 根据ID/userId从列表中查找对应item
     */
    fun getVideoItemByList(
        userId: Long?,
        list: ArrayList<VideoItem>
    ): VideoItem? {
        // A null ID returns null without scanning; otherwise the first item with a matching userId
        // is returned.
        if(userId == null){
            return null
        }
        for(videoItem in list){
            if(videoItem.userId == userId){
                return videoItem
            }
        }
        return null
    }

    /**
     * 视频源rank根据userId从列表中查找对应item
     */
    fun getVideoSourceRankByList(
        userId: Long?,
        list: ArrayList<VideoSourceRank>
    ): VideoSourceRank? {
        if(userId == null){
            return null
        }
        for(videoSourceRank in list){
            // A sourceId that does not parse as a number can never match.
            videoSourceRank.sourceId.toLongOrNull()?.let {
                if(userId == it){
                    return videoSourceRank
                }
            }
        }
        return null
    }

    fun handleNewVideoItem(
        operateUserId: Long,
        videoItemList: ArrayList<VideoItem>,
        sourceNameMap: HashMap<Long, String>,
        videoOpen: Boolean,
        isMuteVoice: Boolean
    ): VideoItem {
        var newUserItem: VideoItem? = null
        // An existing item is marked as joined, and its camera and mic flags are refreshed.
        // Otherwise a new item is appended to the caller's list, named from sourceNameMap or left
        // empty.
        for(videoItem in videoItemList){
            if(videoItem.userId == operateUserId){
                newUserItem = videoItem
                videoItem.isIntoVideoMeeting = true
                videoItem.isCameraDisabled = !videoOpen
                videoItem.isMicDisabled = isMuteVoice
                break
            }
        }
        if(newUserItem == null){
            newUserItem = VideoItem(
                operateUserId,
                sourceNameMap[operateUserId] ?: "",
                !videoOpen,
                isMicDisabled = isMuteVoice
            )
            videoItemList.add(newUserItem)
        }
        return newUserItem
    }

    fun handleOfflineVideoItem(
        offLineUserID: Long,
        videoItemList: ArrayList<VideoItem>
    ){
        // Only the first matching item is flagged as offline; it stays in the list so it can
        // rejoin later.
        for(videoItem in videoItemList){
            if(videoItem.userId == offLineUserID){
                videoItem.isIntoVideoMeeting = false
                break
            }
        }
    }

    /**
     * 根据视频id的按大小获取默认视频id列表
     */
    fun selectMaxVideoIdList(videoIdList: ArrayList<Long>, userRankMap: HashMap<Long, Int>): ArrayList<Long> {
        // Sorts the caller's list in place by rank, with unranked IDs last.
        videoIdList.sortWith(Comparator<Long?> { item1, item2 ->
            val rank1 = userRankMap[item1]
            val rank2 = userRankMap[item2]
            when {
                rank1 == null -> if (rank2 == null) 0 else 1 //当前 null 之后的要后
                rank2 == null -> -1//当前 null 之前的要前
                else -> rank1 - rank2
            }
        })
        // For example, with videoSize 4 and six IDs, the top four are kept; if the local user is
        // not among them, the fourth is replaced by the local user. With fewer IDs than videoSize,
        // the local user is not forced in.
        val maxMainVideoSize = VMConfigProperty.instance.videoSize
        val currentMaxMainVideo =if(videoIdList.size > maxMainVideoSize) maxMainVideoSize else videoIdList.size
        val currVideoIdList = ArrayList<Long>()
        for (videoIdIndex in 0 until currentMaxMainVideo) {
            currVideoIdList.add(videoIdList[videoIdIndex])
        }
        if(currVideoIdList.size == maxMainVideoSize){//如果集合满了，默认靠后显示自己
            if(!currVideoIdList.contains(TextHelper.getLocalVideoUserId())){
                currVideoIdList.removeAt(currVideoIdList.size-1)
                currVideoIdList.add(TextHelper.getLocalVideoUserId())
            }
        }
        return currVideoIdList
    }

    /**
     * 根据视频item的按大小获取默认视频id列表
     */
    fun selectMaxVideoIdListFromVideoItemList(
        videoItemList: ArrayList<VideoItem>,
        userRankMap: HashMap<Long, Int>
    ): ArrayList<Long> {
        // Copies the userIds into a new list so the in-place sort does not reorder the caller's
        // item list.
        val videoItemList1 = ArrayList<Long>()
        for (videoItem in videoItemList){
            videoItemList1.add(videoItem.userId)
        }
        return selectMaxVideoIdList(videoItemList1,userRankMap)
    }

}
