package com.evtania.app.pdf.viewer.api;

/**
 * Visibility contract for the page thumbnails strip, with a visibility query.
 */
public interface ThumbnailsApi {
    void hide();

    boolean isVisible();

    void show();
}
