/*
 * Unchecked exception that LoadDocThread reports to the open callback when no service connection
 * exists.
 */
package com.evtania.app.wps;

import androidx.annotation.Keep;

@Keep
public class ServiceNotReadyException extends RuntimeException {

    public ServiceNotReadyException() {
        super();
    }

    public ServiceNotReadyException(String message) {
        super(message);
    }
}
