package com.caldavio.smartvm.business.bean.vo.event

/**
 * 所有主播退出房间通知
 */
class AnchorAllExitRoomEvent
