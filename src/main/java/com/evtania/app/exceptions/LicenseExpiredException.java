/*
 * Unchecked exception, built with or without a message, that callers need not declare.
 */
package com.evtania.app.exceptions;

import androidx.annotation.Keep;

/**
 * 表示已完成许可激活的行为，但是许可已经过期。
 */
@Keep
public class LicenseExpiredException extends RuntimeException {
    public LicenseExpiredException() {
    }

    public LicenseExpiredException(String s) {
        super(s);
    }
}
