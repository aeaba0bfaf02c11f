package com.caldavio.smartvm.business.bean.vo.event

/**
 * 通知server，推流成功
 */
class LocalStreamPublishSuccessEvent()
