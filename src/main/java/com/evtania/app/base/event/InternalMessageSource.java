package com.evtania.app.base.event;

import android.os.Bundle;

import androidx.annotation.Keep;

/**
 * 内部消息源
 */
@Keep
public interface InternalMessageSource {
    /**
     * Implemented by components that can publish internal messages by name with an optional
     * Bundle.
     */
    void postInternalMessage(String eventName, Bundle data);
}
