/*
 * Unchecked exception that wraps another throwable as its cause.
 */
package com.evtania.app.utils;

public class PemException extends RuntimeException {
    public PemException(Throwable throwable) {
        super(throwable);
    }
}
