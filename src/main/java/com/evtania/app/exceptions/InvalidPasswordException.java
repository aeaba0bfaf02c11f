/*
 * Unchecked exception with an optional message, so no throws clause is required.
 */
package com.evtania.app.exceptions;

import androidx.annotation.Keep;

@Keep
public class InvalidPasswordException extends RuntimeException {
    public InvalidPasswordException() {
    }

    public InvalidPasswordException(String message) {
        super(message);
    }
}
