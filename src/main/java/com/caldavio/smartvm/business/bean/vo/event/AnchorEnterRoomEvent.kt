package com.caldavio.smartvm.business.bean.vo.event

/**
 * 通知主播进房
 */
class AnchorEnterRoomEvent(var liveUrl: String, var pullUrl:String)
