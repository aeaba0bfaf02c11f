/*
 * Unchecked exception with an optional message, letting rendering code report failure without a
 * throws clause.
 */
package com.evtania.app.exceptions;

import androidx.annotation.Keep;

/**
 * 表示PDF页面渲染的失败。
 */
@Keep
public class PdfPageRenderFailedException extends RuntimeException {
    public PdfPageRenderFailedException() {
    }

    public PdfPageRenderFailedException(String message) {
        super(message);
    }
}
