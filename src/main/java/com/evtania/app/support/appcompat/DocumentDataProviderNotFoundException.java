package com.evtania.app.support.appcompat;

import androidx.annotation.Keep;

/**
 * Document provider not found
 */
@Keep
public class DocumentDataProviderNotFoundException extends RuntimeException {

    /**
     * Constructs a new {@code Exception} that includes the current stack trace.
     */
    public DocumentDataProviderNotFoundException() {
    }

    /**
     * Constructs a new {@code Exception} with the current stack trace and the
     * specified detail message.
     *
     * @param detailMessage the detail message for this exception.
     */
    public DocumentDataProviderNotFoundException(String detailMessage) {
        super(detailMessage);
    }

}
