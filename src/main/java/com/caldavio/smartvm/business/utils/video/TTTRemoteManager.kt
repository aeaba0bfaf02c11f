/*
 * Binds the TTTRemoteWindow views found in the activity layout to remote participants and forwards
 * per-user commands to them. The constructor collects the windows in a fixed order. The meeting
 * type decides whether an eighth window is used, and each window is then told its list index. init
 * lays a participant list over the windows, capped by the configured video size, and clears
 * surplus windows. The remaining methods find the first window whose getUserId() equals the given
 * id and forward to it, doing nothing when none matches. An id of 0 marks a free window.
 */
package com.caldavio.smartvm.business.utils.video

import android.app.Activity
import android.view.View

import cn.rongcloud.rtc.api.stream.RCRTCVideoView

import com.netease.lava.nertc.sdk.video.NERtcVideoView
import com.caldavio.smartvm.R
import com.caldavio.smartvm.business.VMConfigProperty
import com.caldavio.smartvm.business.bean.vo.VideoItem
import com.caldavio.smartvm.business.utils.L

class TTTRemoteManager(activity: Activity) {
    /**
     * Holds the windows in layout order, remote1 to remote7 plus remote8 when used; that order is
     * the index given to initPosition and the position init fills from the item list.
     */
    private val mRemoteWindowList = ArrayList<TTTRemoteWindow>()

    init {
        mRemoteWindowList.add(activity.findViewById(R.id.remote1))
        mRemoteWindowList.add(activity.findViewById(R.id.remote2))
        mRemoteWindowList.add(activity.findViewById(R.id.remote3))
        mRemoteWindowList.add(activity.findViewById(R.id.remote4))
        mRemoteWindowList.add(activity.findViewById(R.id.remote5))
        mRemoteWindowList.add(activity.findViewById(R.id.remote6))
        mRemoteWindowList.add(activity.findViewById(R.id.remote7))
        // meetingType "3" uses eight windows, and "4" hides remote8 and uses seven. Any other
        // value also uses seven but leaves remote8's visibility untouched.
        if (VMConfigProperty.instance.meetingType == "3") {
            mRemoteWindowList.add(activity.findViewById(R.id.remote8))
        } else if (VMConfigProperty.instance.meetingType == "4") {
            activity.findViewById<TTTRemoteWindow>(R.id.remote8).visibility = View.GONE
        }
        // Each window gets its position: 0 to 6, or 0 to 7 when remote8 is included.
        for (i in mRemoteWindowList.indices) {
            mRemoteWindowList[i].initPosition(i)
        }

    }

    /**
     * Fills window i with videoItemList[i] for each i below min(list size, videoSize) and removes
     * every other window. Example: with videoSize 4, eight windows and six items, windows 0 to 3
     * show items 0 to 3 and windows 4 to 7 are removed. If videoSize is larger than the number of
     * windows, items past the last window are ignored.
     */
    fun init(bigVideoId: Long?, videoItemList: ArrayList<VideoItem>, orientation: Int) {
        for (i in videoItemList.indices) {
            val videoItem: VideoItem = videoItemList.get(i)
            L.e("TTTMG", "videoItemList： " + videoItem.userId + " userName：" + videoItem.sourceName)
        }
        // Reads the configured limit, not the window count, so windows can be removed even when
        // items remain.
        val count: Int =
            if (videoItemList.size < VMConfigProperty.instance.videoSize) videoItemList.size else VMConfigProperty.instance.videoSize
        for (index in mRemoteWindowList.indices) {
            val tttRemoteWindow: TTTRemoteWindow = mRemoteWindowList.get(index)
            if (index >= count) {
                tttRemoteWindow.remove()
            } else {
                val videoItem: VideoItem = videoItemList.get(index)
                // A window already holding this user keeps its data; only its selection may change
                // in the else branch.
                if (tttRemoteWindow.getUserId() != videoItem.userId) {
                    // A window holding a different, non-zero user is cleared before reuse.
                    if (tttRemoteWindow.getUserId() != 0L) {
                        tttRemoteWindow.remove()
                    }
                    // Clears the first window from this position onward that already holds the
                    // incoming user, so the user ends up only in the current window.
                    for (subIndex in index until mRemoteWindowList.size) {
                        if (mRemoteWindowList[subIndex].getUserId() == videoItem.userId) {
                            mRemoteWindowList[subIndex].remove()
                            break
                        }
                    }
                    L.e(
                        "TTTMG",
                        "initvideoItem:" + videoItem.userId + " userName：" + videoItem.sourceName
                    )
                    tttRemoteWindow.initData(videoItem, orientation)
                    val userId: Long = videoItem.userId
                    // The big-video user is selected; every other newly bound window gets its
                    // non-big view setup.
                    if (bigVideoId != null && userId == bigVideoId) {
                        tttRemoteWindow.select()
                    } else {
                        tttRemoteWindow.initNotBigViews()
                    }
                } else {
                    val userId: Long = videoItem.userId
                    // An unchanged window only gets select() when it holds the big-video user.
                    if (bigVideoId != null && userId == bigVideoId) {
                        tttRemoteWindow.select()
                    }
                }
            }
        }
    }

    /**
     * Binds to the first free window (getUserId() 0); if none is free, the item is dropped.
     */
    fun add(videoItem: VideoItem, orientation: Int) {
        for (i in mRemoteWindowList.indices) {
            val element: TTTRemoteWindow = mRemoteWindowList.get(i)
            if (element.getUserId() == 0L) {
                element.initData(videoItem, orientation)
                break
            }
        }
    }

    /**
     * Rebinds the window holding userId to a new item, possibly with a different id. It then
     * selects the window or sets up non-big views, based on the new item's id compared with
     * bigVideoId.
     */
    fun updateRemote(userId: Long, videoItem: VideoItem, orientation: Int, bigVideoId: Long?) {
        for (i in mRemoteWindowList.indices) {
            val element: TTTRemoteWindow = mRemoteWindowList.get(i)
            if (element.getUserId() == userId) {
                element.remove()
                element.initData(videoItem, orientation)
                val userId: Long = videoItem.userId
                if (bigVideoId != null && userId == bigVideoId) {
                    element.select()
                } else {
                    element.initNotBigViews()
                }
                return
            }
        }
    }

    /**
     * This and the forwarders below act only on the first window with a matching id and return
     * right away; an unknown id changes nothing.
     */
    fun update(userId: Long, orientation: Int, needSetup: Boolean) {
        for (i in mRemoteWindowList.indices) {
            val element: TTTRemoteWindow = mRemoteWindowList.get(i)
            if (element.getUserId() == userId) {
                element.update(orientation, needSetup)
                return
            }
        }
    }

    fun updateShareStop(userId: Long, orientation: Int, needSetup: Boolean) {
        for (i in mRemoteWindowList.indices) {
            val element: TTTRemoteWindow = mRemoteWindowList.get(i)
            if (element.getUserId() == userId) {
                element.updateShareStop(orientation, needSetup)
                return
            }
        }
    }

    fun select(userId: Long) {
        for (i in mRemoteWindowList.indices) {
            val element: TTTRemoteWindow = mRemoteWindowList.get(i)
            if (element.getUserId() == userId) {
                element.select()
                return
            }
        }
    }

    fun unSelect(userId: Long, orientation: Int) {
        for (i in mRemoteWindowList.indices) {
            val element: TTTRemoteWindow = mRemoteWindowList.get(i)
            if (element.getUserId() == userId) {
                element.unSelect(orientation)
                return
            }
        }
    }

    /**
     * Passes the new name to the first window holding userId.
     */
    fun updateSourceName(userId: Long, sourceName: String) {
        for (i in mRemoteWindowList.indices) {
            val element: TTTRemoteWindow = mRemoteWindowList.get(i)
            if (element.getUserId() == userId) {
                element.updateSourceName(sourceName)
                return
            }
        }
    }

    fun show(userId: Long) {
        for (i in mRemoteWindowList.indices) {
            val element: TTTRemoteWindow = mRemoteWindowList.get(i)
            if (element.getUserId() == userId) {
                element.show()
                return
            }
        }
    }

    fun join(userId: Long, orientation: Int) {
        for (i in mRemoteWindowList.indices) {
            val element: TTTRemoteWindow = mRemoteWindowList.get(i)
            if (element.getUserId() == userId) {
                element.join(orientation)
                return
            }
        }
    }

    fun closeVideo(userId: Long) {
        for (i in mRemoteWindowList.indices) {
            val element: TTTRemoteWindow = mRemoteWindowList.get(i)
            if (element.getUserId() == userId) {
                element.closeVideo()
                return
            }
        }
    }

    fun openVideo(userId: Long, orientation: Int) {
        for (i in mRemoteWindowList.indices) {
            val element: TTTRemoteWindow = mRemoteWindowList.get(i)
            if (element.getUserId() == userId) {
                element.openVideo(orientation)
                return
            }
        }
    }

    fun exit(userId: Long) {
        for (i in mRemoteWindowList.indices) {
            val element: TTTRemoteWindow = mRemoteWindowList.get(i)
            if (element.getUserId() == userId) {
                element.exit()
                return
            }
        }
    }

    fun remove(userId: Long) {
        for (i in mRemoteWindowList.indices) {
            val element: TTTRemoteWindow = mRemoteWindowList.get(i)
            if (element.getUserId() == userId) {
                element.remove()
                return
            }
        }
    }

    /**
     * Calls remove on every window, including free ones, leaving none bound.
     */
    fun removeAll() {
        for (i in mRemoteWindowList.indices) {
            val element: TTTRemoteWindow = mRemoteWindowList.get(i)
            element.remove()
        }
    }

    /**
     * Returns the matched window's RongCloud view, or null when no window holds userId.
     */
    fun findRongYunVideoView(userId: Long): RCRTCVideoView? {
        for (i in mRemoteWindowList.indices) {
            val element: TTTRemoteWindow = mRemoteWindowList.get(i)
            if (element.getUserId() == userId) {
                return element.getRongYunVideoView()
            }
        }
        return null
    }

    /**
     * Same lookup as findRongYunVideoView, returning the NetEase view.
     */
    fun findWangYiVideoView(userId: Long): NERtcVideoView? {
        for (i in mRemoteWindowList.indices) {
            val element: TTTRemoteWindow = mRemoteWindowList.get(i)
            if (element.getUserId() == userId) {
                return element.getWangYiVideoView()
            }
        }
        return null
    }

}
