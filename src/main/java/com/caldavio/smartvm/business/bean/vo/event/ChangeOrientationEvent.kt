package com.caldavio.smartvm.business.bean.vo.event

/**
 * 屏幕翻转
 */
class ChangeOrientationEvent(var orientation: Int)
