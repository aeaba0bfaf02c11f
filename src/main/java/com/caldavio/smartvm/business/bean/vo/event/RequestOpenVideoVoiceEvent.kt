package com.caldavio.smartvm.business.bean.vo.event

/**
 * 申请打开视频或语音(摄像头和麦)
 */
class RequestOpenVideoVoiceEvent {
    /**
     * type == 1表示 摄像头
     * type == 2表示 麦克风
     */
    var type: Int = 0

    /**
     * 被控组件的hyId
     */
    var hyId: Int = 0


    /**
     * Both values are required; type uses the same codes: 1 for camera, 2 for microphone.
     */
    constructor(type: Int, hyId: Int) {
        this.type = type
        this.hyId = hyId
    }
}
