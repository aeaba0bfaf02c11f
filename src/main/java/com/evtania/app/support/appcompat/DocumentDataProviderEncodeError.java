package com.evtania.app.support.appcompat;

import androidx.annotation.Keep;

/**
 * Document encode error exception.
 */
@Keep
public class DocumentDataProviderEncodeError extends RuntimeException {

    /**
     * Constructs a new {@code Exception} that includes the current stack trace.
     */
    public DocumentDataProviderEncodeError() {
    }

    /**
     * Constructs a new {@code Exception} with the current stack trace and the
     * specified detail message.
     *
     * @param detailMessage the detail message for this exception.
     */
    public DocumentDataProviderEncodeError(String detailMessage) {
        super(detailMessage);
    }

}
