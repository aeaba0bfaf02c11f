/*
 * Event wrapping one VideoItem in a mutable property set at construction.
 */
package com.caldavio.smartvm.business.bean.vo.event

import com.caldavio.smartvm.business.bean.vo.VideoItem

/**
 * 交换双连线分屏的2个布局内容
 */
class ExchangeUserIdEvent(videoItem: VideoItem) {
    var videoItem: VideoItem = videoItem

}
