package com.caldavio.smartvm.business.bean.vo.event

/**
 * 焦点跟踪的主播
 */
class AnchorFocusedEvent(val focusedUserId: String)
