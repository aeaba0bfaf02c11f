/*
 * Keeps an ordered list of remote video cells and sends per-user commands to them. Cells are
 * registered one at a time through addCell, and their order decides which participant each cell
 * gets in init. init lays a participant list over the cells, clears any surplus, reuses cells that
 * already hold the right user, and selects the big-video user. Every other method finds the first
 * cell whose userId equals the given id and forwards the call to it, doing nothing when no cell
 * matches. A userId of 0 marks a free cell.
 */
package com.caldavio.smartvm.business.utils.video

import android.app.Activity

import cn.rongcloud.rtc.api.stream.RCRTCVideoView

import com.netease.lava.nertc.sdk.video.NERtcVideoView
import com.caldavio.smartvm.business.bean.vo.VideoItem

class TTTRemoteCellManager (activity: Activity) {
    /**
     * Filled only by addCell; its size is cellSize and its order maps list index to cell in init.
     */
    private val mRemoteCellList = ArrayList<TTTRemoteCell>()

    /**
     * Binds videoItemList[i] to cell i for each i below min(list size, cellSize) and removes every
     * other cell. For example, 2 items on 4 cells fill cells 0 and 1 and remove cells 2 and 3,
     * while 6 items on 4 cells show only the first 4 items.
     */
    fun init(bigVideoId: Long?, videoItemList: ArrayList<VideoItem>, orientation: Int) {
        val count: Int = if (videoItemList.size < cellSize) videoItemList.size else cellSize
        for(index in 0 until cellSize) {
            val tttRemoteCell: TTTRemoteCell = mRemoteCellList[index]
            if (index >= count) {
                tttRemoteCell.remove()
            } else {
                val videoItem: VideoItem = videoItemList.get(index)
                // When the cell already holds this user, its data is kept and only its selection
                // is refreshed in the else branch.
                if (tttRemoteCell.userId != videoItem.userId) {
                    // A cell holding a different, non-zero user is cleared before it is reused.
                    if (tttRemoteCell.userId != 0L) {
                        tttRemoteCell.remove()
                    }
                    // Clears the first cell from this position onward that already holds the
                    // incoming user, so that user is not bound to two cells.
                    for (subIndex in index until cellSize) {
                        if (mRemoteCellList[subIndex].userId == videoItem.userId) {
                            mRemoteCellList[subIndex].remove()
                            break
                        }
                    }
                    tttRemoteCell.initData(videoItem, orientation)
                    val userId: Long = videoItem.userId
                    // The big-video user is selected; every other newly bound cell gets its
                    // non-big view setup instead.
                    if (bigVideoId != null && userId == bigVideoId) {
                        tttRemoteCell.select()
                    } else {
                        tttRemoteCell.initNotBigViews()
                    }
                } else {
                    val userId: Long = videoItem.userId
                    // An unchanged cell only gets select() when it holds the big-video user;
                    // otherwise it is left as it was.
                    if (bigVideoId != null && userId == bigVideoId) {
                        tttRemoteCell.select()
                    }
                }
            }
        }
    }

    /**
     * Binds the item to the first free cell (userId 0); when every cell is taken, the item is
     * dropped without notice.
     */
    fun add(videoItem: VideoItem, orientation: Int) {
        for(element in mRemoteCellList){
            if(element.userId == 0L){
                element.initData(videoItem, orientation)
                break
            }
        }
    }

    /**
     * Rebinds the cell now holding userId to a new item, whose id may differ. It then selects the
     * cell or sets up non-big views, comparing the new item's id with bigVideoId. If no cell
     * matches, nothing changes.
     */
    fun updateRemote(userId: Long, videoItem: VideoItem, orientation: Int, bigVideoId: Long?) {
        for (element in mRemoteCellList) {
            if (element.userId == userId) {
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
     * Like the forwarders below, this stops at the first matching cell, so if two cells shared an
     * id only the earlier one would be updated.
     */
    fun update(userId: Long, orientation: Int, needSetup: Boolean) {
        for (element in mRemoteCellList) {
            if (element.userId == userId) {
                element.update(orientation, needSetup)
                return
            }
        }
    }

    fun updateShareStop(userId: Long, orientation: Int, needSetup: Boolean) {
        for (element in mRemoteCellList) {
            if (element.userId == userId) {
                element.updateShareStop(orientation, needSetup)
                return
            }
        }
    }

    fun select(userId: Long) {
        for (element in mRemoteCellList) {
            if (element.userId == userId) {
                element.select()
                return
            }
        }
    }

    fun unSelect(userId: Long, orientation: Int) {
        for (element in mRemoteCellList) {
            if (element.userId == userId) {
                element.unSelect(orientation)
                return
            }
        }
    }

    fun show(userId: Long) {
        for (element in mRemoteCellList) {
            if (element.userId == userId) {
                element.show()
                return
            }
        }
    }

    fun join(userId: Long, orientation: Int) {
        for (element in mRemoteCellList) {
            if (element.userId == userId) {
                element.join(orientation)
                return
            }
        }
    }

    fun closeVideo(userId: Long) {
        for (element in mRemoteCellList) {
            if (element.userId == userId) {
                element.closeVideo()
                return
            }
        }
    }

    fun openVideo(userId: Long, orientation: Int) {
        for (element in mRemoteCellList) {
            if (element.userId == userId) {
                element.openVideo(orientation)
                return
            }
        }
    }

    fun exit(userId: Long) {
        for (element in mRemoteCellList) {
            if (element.userId == userId) {
                element.exit()
                return
            }
        }
    }

    fun remove(userId: Long) {
        for (element in mRemoteCellList) {
            if (element.userId == userId) {
                element.remove()
                return
            }
        }
    }

    /**
     * Calls remove on every registered cell, free or not.
     */
    fun removeAll() {
        for (element in mRemoteCellList) {
            element.remove()
        }
    }

    /**
     * Read from the list on each access, so it grows as addCell registers cells.
     */
    private val cellSize: Int
        private get() = mRemoteCellList.size

    fun addCell(cell: TTTRemoteCell) {
        mRemoteCellList.add(cell)
    }

    /**
     * Returns the matched cell's RongCloud view, or null when no cell holds userId.
     */
    fun findRYVideoView(userId: Long): RCRTCVideoView? {
        for (element in mRemoteCellList) {
            if (element.userId == userId) {
                return element.getRongYunVideoView()
            }
        }
        return null
    }

    /**
     * Same lookup as findRYVideoView, returning the NetEase view.
     */
    fun findWYVideoView(userId: Long): NERtcVideoView? {
        for (element in mRemoteCellList) {
            if (element.userId == userId) {
                return element.getWangYiVideoView()
            }
        }
        return null
    }
}
