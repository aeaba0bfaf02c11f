package com.caldavio.smartvm.business.bean.vo.event

/**
 * 关闭屏幕共享
 */
class CloseScreenShare()
