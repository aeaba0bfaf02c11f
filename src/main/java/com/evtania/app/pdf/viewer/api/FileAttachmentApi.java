/*
 * Contract for hiding and showing the file attachment list.
 */
package com.evtania.app.pdf.viewer.api;

public interface FileAttachmentApi {
    void hide();

    void show();
}
