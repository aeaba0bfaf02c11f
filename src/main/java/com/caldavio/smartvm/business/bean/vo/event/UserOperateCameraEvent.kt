package com.caldavio.smartvm.business.bean.vo.event

/**
 * 当前用户操控摄像头
 */
class UserOperateCameraEvent(var name: String, var operateType: String, var resourceId: String)
