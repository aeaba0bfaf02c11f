/*
 * Gives access to the toolbar, shows or hides it, and shows a message paired with a Runnable.
 */
package com.evtania.app.pdf.viewer.listener;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public interface RhPDFToolbarApi {
    Toolbar getToolbar();

    View getToolbarView();

    void showActionMessage(String text, Runnable runnable);

    void hideToolbar();

    void showToolbar();
}
