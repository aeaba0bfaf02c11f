/*
 * Contract for entering, leaving and toggling immersive mode, and for the root view and toolbar it
 * acts on.
 */
package com.evtania.app.base.view;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public interface UIImmersiveView {
    boolean activeImmersiveMode();

    boolean deActiveImmersiveMode();

    View getRootView();

    Toolbar getToolbar();

    boolean isImmersiveModeActivated();

    void toggleImmersiveMode();
}
