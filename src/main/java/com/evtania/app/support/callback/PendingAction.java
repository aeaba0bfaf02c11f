package com.evtania.app.support.callback;

import androidx.annotation.Keep;

/**
 * @param <ActionHandler> The Runnable handler type.
 */
@Keep
public interface PendingAction<ActionHandler> extends Runnable {
    /**
     * @return The Runnable handler itself.
     */
    ActionHandler getHandler();

}
