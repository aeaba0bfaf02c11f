/*
 * No-op ErrorCallback: errors, out-of-memory reports and ignored-save events are dropped, so
 * subclasses override only the ones they need.
 */
package com.evtania.app.pdf.params;

import androidx.annotation.Keep;

@Keep
public class ErrorCallbackImpl implements PDFViewContext.ErrorCallback {

    @Override
    public void onErrorRaised(Throwable throwable) {

    }

    @Override
    public void onOutOfMemory() {

    }

    @Override
    public <E extends PDFDocumentSaveIgnoredEvent> void onSaveIgnored(E event) {

    }
}
