package com.caldavio.smartvm.business.bean.vo.event

/**
 * 关机注销登录，跳到登录界面
 */
class ShutdownEvent()
