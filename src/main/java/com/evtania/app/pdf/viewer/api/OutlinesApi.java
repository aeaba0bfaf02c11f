/*
 * Contract for an outlines view that can be shown, hidden and asked whether it is visible.
 */
package com.evtania.app.pdf.viewer.api;

public interface OutlinesApi {
    void hide();

    boolean isVisible();

    void show();
}
