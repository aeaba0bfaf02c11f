package com.caldavio.smartvm.business.bean.vo.event

/**
 * 被其他设备踢
 */
class KickedOfflineByOtherClient()
