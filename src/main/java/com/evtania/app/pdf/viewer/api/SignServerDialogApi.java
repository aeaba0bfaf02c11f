/*
 * Contract for hiding and showing a sign server dialog.
 */
package com.evtania.app.pdf.viewer.api;

public interface SignServerDialogApi {
    void hide();

    void show();
}
