/*
 * Unchecked exception that can carry the registered stamp involved, so a handler can read it back
 * through getStamp.
 */
package com.evtania.app.exceptions;

import com.evtania.app.support.appcompat.SignServerRegisteredStamp;

public class SignServerAddStampException extends RuntimeException {

    private SignServerRegisteredStamp stamp;

    public SignServerAddStampException(SignServerRegisteredStamp stamp) {
        this.stamp = stamp;
    }

    public SignServerAddStampException(String message, SignServerRegisteredStamp stamp) {
        super(message);
        this.stamp = stamp;
    }

    /**
     * Leaves stamp unset, so getStamp returns null for exceptions built this way.
     */
    public SignServerAddStampException(String message, Throwable cause) {
        super(message, cause);
    }

    public SignServerAddStampException(Throwable cause, SignServerRegisteredStamp stamp) {
        super(cause);
        this.stamp = stamp;
    }

    public SignServerRegisteredStamp getStamp() {
        return stamp;
    }
}
