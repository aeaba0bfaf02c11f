package com.quadato.igs.module.conversationlist

import cn.wildfirechat.model.ConversationInfo

/**
 * One row of the conversation list: the conversation with its last message, unread counts and
 * settings.
 */
data class ConversationItemEntity(val conversationInfo: ConversationInfo)
