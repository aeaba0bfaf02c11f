/*
 * Callback that reports the result code of pulling a live stream.
 */
package com.caldavio.smartvm.business.channel.rongyun.liveroom.listener

fun interface RYLiveInterface {
    /**
     * 拉流的回调
     */
    fun onSubscribeLiveStream(code: Int)
}
