/*
 * Contract for an options menu that can be shown, toggled, or hidden with an optional callback.
 */
package com.evtania.app.pdf.viewer.api;

public interface OptionsMenuApi {
    void hide();

    void hide(final Runnable onHidden);

    void show();

    void toggle();
}
