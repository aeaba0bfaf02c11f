/*
 * Carries a Conversation.ConversationType and an int line, both required and readable at runtime;
 * no @Target limits where it applies.
 */
package com.quadato.igs.module.annotation;

import cn.wildfirechat.model.Conversation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ConversationInfoType {
    Conversation.ConversationType type();
    int line();
}
