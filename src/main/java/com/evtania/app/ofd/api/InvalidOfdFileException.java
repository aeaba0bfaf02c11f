/*
 * A checked IOException subtype that OfdFileConverter maps to INVALID_ARCHIVE_ERR instead of the
 * generic load error; the constructors pass message and cause straight to IOException.
 */
package com.evtania.app.ofd.api;

import androidx.annotation.Keep;

import java.io.IOException;

@Keep
public class InvalidOfdFileException extends IOException {
    public InvalidOfdFileException() {
    }

    public InvalidOfdFileException(String message) {
        super(message);
    }

    public InvalidOfdFileException(String message, Throwable cause) {
        super(message, cause);
    }

    public InvalidOfdFileException(Throwable cause) {
        super(cause);
    }
}
