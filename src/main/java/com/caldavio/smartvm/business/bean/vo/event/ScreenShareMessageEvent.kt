/*
 * Event wrapping one ScreenShareMessage in a mutable property set at construction.
 */
package com.caldavio.smartvm.business.bean.vo.event

import com.caldavio.smartvm.business.bean.service.ScreenShareMessage

/**
 * 其他终端开始或结束屏幕共享
 */
class ScreenShareMessageEvent(data: ScreenShareMessage) {
    var data: ScreenShareMessage = data
}
