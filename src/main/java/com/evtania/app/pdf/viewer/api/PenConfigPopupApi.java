/*
 * Contract for a pen configuration popup that creates, toggles and resets a pen eraser mode and
 * exposes its setup view.
 */
package com.evtania.app.pdf.viewer.api;

import com.evtania.app.pdf.viewer.component.PenConfigurationView;

public interface PenConfigPopupApi {
    void createPenEraserView();

    PenConfigurationView getPenSetupView();

    void hide();

    void resetPenEraserMode();

    void show();

    void togglePenEraser();

    void togglePenEraser(boolean isOn);
}
