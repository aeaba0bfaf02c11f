package com.caldavio.smartvm.business.bean.vo.event

/**
 * 发布屏幕分享流
 */
class PublishScreenShareStream
