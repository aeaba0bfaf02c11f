/*
 * Mutable holder for a user id, a channel id and a nullable token.
 */
package com.caldavio.smartvm.business.bean.service

class ChannelTokenBean {
    var userId: String = ""

    var channelId: String = "2"
    var token: String? = null

}
