/*
 * Maps each RTC provider to the string code it is stored as.
 */
package com.caldavio.smartvm.business.channel.enums

enum class XYRTCChannelEnum(val value: String) {

    NET_EASE("2"),//网易
    RONG_CLOUD("1");//融云
}
