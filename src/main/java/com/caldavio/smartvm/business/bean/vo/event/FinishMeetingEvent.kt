/*
 * Event carrying one hyId; the only constructor overwrites the default 0.
 */
package com.caldavio.smartvm.business.bean.vo.event

/**
 * 取消申请上麦
 */
class FinishMeetingEvent {
    /**
     * hyId:取消申请上麦主播的hyId
     */
    var hyId: Int = 0

    constructor(hyId: Int) {
        this.hyId = hyId
    }

}
