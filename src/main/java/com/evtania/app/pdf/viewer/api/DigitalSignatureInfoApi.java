/*
 * Contract for a signature info view that is shown for one page and field, and can be hidden with
 * an optional callback.
 */
package com.evtania.app.pdf.viewer.api;

public interface DigitalSignatureInfoApi {
    void hide();

    void hide(final Runnable onHidden);

    boolean isVisible();

    void show(final int pageIndex, final String fieldName);
}
