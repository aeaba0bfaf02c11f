/*
 * Contract with a hide call and a show call for a tab navigation view.
 */
package com.evtania.app.pdf.viewer.api;

public interface CustomTabNavigationApi {
    void hide();

    void show();
}
