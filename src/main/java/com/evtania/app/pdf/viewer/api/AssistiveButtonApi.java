/*
 * Contract for hiding and showing the floating assistive touch button.
 */
package com.evtania.app.pdf.viewer.api;

public interface AssistiveButtonApi {
    void hide();

    void show();
}
