package com.caldavio.smartvm.business.bean.vo.event

/**
 * 横竖屏切换
 */
class RotationSwitchEvent()
