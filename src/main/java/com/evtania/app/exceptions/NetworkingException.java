package com.evtania.app.exceptions;

/**
 * A request of the SDK that the server answered with an error.
 */
public class NetworkingException extends RuntimeException {

    public NetworkingException(String message) {
        super(message);
    }
}
