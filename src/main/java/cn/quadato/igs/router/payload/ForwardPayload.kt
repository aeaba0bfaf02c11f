/*
 * Carries the fields of a forwarded message as one kind of MessagePayload; every field has a
 * default, so any subset can be passed.
 */
package cn.quadato.igs.router.payload

data class ForwardPayload(
    /**
     * [是否跳出]
     */
    val outside: Boolean = false,
    /**
     * [消息类型]
     */
    val messageType: String = "",
    /**
     * [本地图片]
     */
    val localUrl: String = "",
    /**
     * [预览图]
     */
    val image: String = "",
    val content: String = "",
    val path: String = "",
    val source: String = "",

    val iconTail: String = ""
): MessagePayload()
