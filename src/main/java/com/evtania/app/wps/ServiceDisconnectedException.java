/*
 * Unchecked exception with an optional message; @Keep retains the class name when code is shrunk.
 */
package com.evtania.app.wps;

import androidx.annotation.Keep;

@Keep
public class ServiceDisconnectedException extends RuntimeException {

    public ServiceDisconnectedException() {
        super();
    }

    public ServiceDisconnectedException(String message) {
        super(message);
    }
}
