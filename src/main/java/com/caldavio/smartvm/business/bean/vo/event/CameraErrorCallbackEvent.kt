package com.caldavio.smartvm.business.bean.vo.event

/**
 * 打开摄像头失败
 */
class CameraErrorCallbackEvent(code: Int)
