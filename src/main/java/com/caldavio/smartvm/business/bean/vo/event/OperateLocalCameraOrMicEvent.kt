/*
 * Event asking to switch a camera or microphone on or off for a hyId, where type picks the device.
 */
package com.caldavio.smartvm.business.bean.vo.event

/**
 * 是否开启麦克风和摄像头
 */
class OperateLocalCameraOrMicEvent {
    /**
     * 1:表示摄像头
     * 2:麦克风
     */
    var type: Int = 0

    /**
     * 是否使用该设备摄像头/麦克风
     */
    var isOpen: Boolean = false

    /**
     * 主持人在需要对某个user的某个属性（摄像头与麦克风同理）进行开启时，需要当前操作的客户端被操作的hyId
     */
    var hyId: Int = 0

    /**
     * 是否来自远端操作
     */
    var isFromRemote: Boolean = false

    /**
     * isFromRemote defaults to false, so callers may leave it out.
     */
    constructor(type: Int, isOpen: Boolean, hyId: Int, isFromRemote: Boolean = false) {
        this.type = type
        this.isOpen = isOpen
        this.hyId = hyId
        this.isFromRemote = isFromRemote
    }
}
