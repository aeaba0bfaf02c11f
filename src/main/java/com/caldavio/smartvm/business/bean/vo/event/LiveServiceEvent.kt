package com.caldavio.smartvm.business.bean.vo.event

import com.caldavio.smartvm.business.channel.enums.XYLiveEventEnum

/**
 * 自定义事件
 */
class LiveServiceEvent(val liveEnum: XYLiveEventEnum, val value: String) {


}
