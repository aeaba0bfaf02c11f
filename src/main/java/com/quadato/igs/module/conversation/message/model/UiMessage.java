package com.quadato.igs.module.conversation.message.model;

import cn.wildfirechat.message.Message;

/**
 * A message as the conversation screen shows it: the message and the screen's state of it
 * (download or upload progress, highlight, selection in multi-check mode).
 */
public class UiMessage {
    public Message message;
    public boolean isDownloading;
    public boolean isPlaying;
    public boolean highlighted;
    public boolean isChecked;
    /** Upload or download progress, 0 to 100. */
    public int progress;

    public UiMessage(Message message) {
        this.message = message;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UiMessage)) return false;
        UiMessage other = (UiMessage) o;
        return message != null && other.message != null && message.messageId == other.message.messageId;
    }

    @Override
    public int hashCode() {
        return message == null ? 0 : Long.hashCode(message.messageId);
    }
}
