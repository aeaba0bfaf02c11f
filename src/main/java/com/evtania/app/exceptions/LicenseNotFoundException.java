/*
 * Unchecked exception, built with or without a message, needing no throws clause.
 */
package com.evtania.app.exceptions;

import androidx.annotation.Keep;

@Keep
public class LicenseNotFoundException extends RuntimeException {
    public LicenseNotFoundException() {
    }

    public LicenseNotFoundException(String message) {
        super(message);
    }
}
