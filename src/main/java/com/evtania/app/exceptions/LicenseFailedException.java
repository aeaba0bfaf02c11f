/*
 * Unchecked exception with an optional message, so it can be thrown without a throws clause.
 */
package com.evtania.app.exceptions;

import androidx.annotation.Keep;

/**
 * 表示已完成许可激活的行为，但是许可不可用。
 */
@Keep
public class LicenseFailedException extends RuntimeException {
    public LicenseFailedException() {
    }

    public LicenseFailedException(String message) {
        super(message);
    }
}
