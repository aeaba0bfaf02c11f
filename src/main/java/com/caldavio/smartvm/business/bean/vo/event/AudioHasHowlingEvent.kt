package com.caldavio.smartvm.business.bean.vo.event

/**
 * 当前有设备发出啸叫音频，进行通知
 */
class AudioHasHowlingEvent()
