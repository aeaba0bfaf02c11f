/*
 * Unchecked exception with an optional message, so methods that throw it need no throws clause.
 */
package com.evtania.app.exceptions;

import androidx.annotation.Keep;

/**
 * 表示浮点数小数部分的长度超出了允许的范围。
 */
@Keep
public class FloatingNumberExceedException extends RuntimeException {
    public FloatingNumberExceedException() {
    }

    public FloatingNumberExceedException(String message) {
        super(message);
    }
}
