/*
 * Unchecked exception with an optional message; callers are not forced to catch or declare it.
 */
package com.evtania.app.exceptions;

import androidx.annotation.Keep;

/**
 * 表示已完成许可激活的行为，但是许可在服务端无效。
 */
@Keep
public class InvalidLicenseException extends RuntimeException {
    public InvalidLicenseException() {
    }

    public InvalidLicenseException(String message) {
        super(message);
    }
}
