/*
 * Message payload naming a private conversation target by id and title.
 */
package cn.quadato.igs.router.payload

data class PrivateConversationPayload(
    val targetId: String = "",
    val title: String = ""
) : MessagePayload()
