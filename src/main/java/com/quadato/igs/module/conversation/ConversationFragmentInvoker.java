/*
 * Wraps a ConversationFragment as a no-argument Kotlin function whose invoke calls invokeAction
 * and returns null.
 */
package com.quadato.igs.module.conversation;

import kotlin.jvm.functions.Function0;

public final class ConversationFragmentInvoker implements Function0 {

    public final ConversationFragment fragment;

    public ConversationFragmentInvoker(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.invokeAction();
        return null;
    }
}
