/*
 * Groups video delay, network delay and network quality; any may be null.
 */
package com.caldavio.smartvm.business.bean.vo

data class NetQualityBean(
    var videoDelay: Long?,//视频延时
    var netDelay: Long?,//网络延时
    var netQuality: Int?,//网络质量
)
