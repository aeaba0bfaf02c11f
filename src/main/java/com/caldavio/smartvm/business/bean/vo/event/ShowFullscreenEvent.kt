/*
 * Event carrying the VideoItem to show full screen, set by its constructor.
 */
package com.caldavio.smartvm.business.bean.vo.event

import com.caldavio.smartvm.business.bean.vo.VideoItem

/**
 * 全屏显示某个主播画面
 */
class ShowFullscreenEvent {
    var videoItem: VideoItem

    constructor(videoItem: VideoItem) {
        this.videoItem = videoItem
    }
}
