/*
 * Unchecked exception that can carry a message, a cause, or both, so an underlying failure can be
 * wrapped while signalling the cancellation.
 */
package com.evtania.app.exceptions;

/**
 * 表示手写签名时的取消行为。
 */
public class PdfCancelSaveInkSignature extends RuntimeException {
    public PdfCancelSaveInkSignature() {
    }

    public PdfCancelSaveInkSignature(String message) {
        super(message);
    }

    public PdfCancelSaveInkSignature(String message, Throwable cause) {
        super(message, cause);
    }

    public PdfCancelSaveInkSignature(Throwable cause) {
        super(cause);
    }
}
