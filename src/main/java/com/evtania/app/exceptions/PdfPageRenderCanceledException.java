/*
 * Unchecked exception with an optional message, letting rendering code stop without a throws
 * clause.
 */
package com.evtania.app.exceptions;

import androidx.annotation.Keep;

/**
 * 表示PDF页面渲染的取消行为。
 */
@Keep
public class PdfPageRenderCanceledException extends RuntimeException {
    public PdfPageRenderCanceledException() {
    }

    public PdfPageRenderCanceledException(String message) {
        super(message);
    }
}
