// Plain stand-in for the SDK's MQTT client: the meeting broker cannot be had, so topics are only recorded and no message ever arrives.
package com.caldavio.smartvm.business.mqtt

import com.caldavio.smartvm.business.VMConfigProperty
import com.caldavio.smartvm.business.enums.MqttTopicEnum
import com.caldavio.smartvm.business.utils.L

/**
 * The topics a meeting listens on: its detail topic (finish, host change, screen share, anchors)
 * and the user's log-in topic (signed in on another device).
 */
class MqttManager private constructor() {
    private val TAG = "MqttManager"

    /** The topics subscribed to, in order. */
    val topics: MutableList<String> = ArrayList()

    private fun subscribe(topic: String) {
        if (!topics.contains(topic)) {
            topics.add(topic)
            L.d(TAG, "subscribe $topic")
        }
    }

    fun subscribeMoreLoginTopic() {
        subscribe(MqttTopicEnum.TOPIC_KICKED_OFFLINE.topic + VMConfigProperty.instance.userId)
    }

    fun subscribeVideoMeetingTopic(hyId: String) {
        subscribe(MqttTopicEnum.TOPIC_VIDEO_PREFIX.topic + hyId)
    }

    fun unsubscribeAll() {
        topics.forEach { L.d(TAG, "unsubscribe $it") }
        topics.clear()
    }

    companion object {
        val instance: MqttManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MqttManager() }
    }
}
