package com.caldavio.smartvm.business.bean.vo.event

/**
 * 拖动滑块，发布展示屏幕分享悬浮框信号
 */
class ShowScreenShareFloatingWindow()
