package com.caldavio.smartvm.business.channel.enums

/**
 * The string value is the role code; constants appear in numeric order, 1 to 4.
 */
enum class XYLiveRoleEnum(val value: String) {

    RONG_ANCHOR("1"),//融云主播
    RONG_AUDIENCE("2"),//融云观众
    NET_ANCHOR("3"),//网易主播
    NET_AUDIENCE("4");//网易观众
}
