/*
 * Unchecked exception with an optional message; handlers may catch it, but nothing forces them to.
 */
package com.evtania.app.exceptions;

import androidx.annotation.Keep;

/**
 * 表示已完成许可激活的行为，但是许可已被锁定，无法正常使用。
 */
@Keep
public class LicenseLockedException extends RuntimeException {
    public LicenseLockedException() {
    }

    public LicenseLockedException(String message) {
        super(message);
    }
}
