package com.evtania.app.support.callback;

import androidx.annotation.Keep;

import com.evtania.app.pdf.params.navigation.CustomToolbarNavigation;

/**
 * Events from the custom PDF toolbar navigation; tabs and buttons are identified by the navigation
 * object plus an id or tab.
 */
@Keep
public interface PDFCustomNavigationEventListener {

    /**
     * @return true if the function list has been created.
     */
    boolean onCreateCustomNavigationMenu(CustomToolbarNavigation customToolbarNavigation);

    /**
     * buttonId identifies the clicked button within customToolbarNavigation.
     */
    void onNavigationButtonClicked(CustomToolbarNavigation customToolbarNavigation, int buttonId);


    /**
     * Paired with onCustomNavigationTabUnSelected for the previously selected tab.
     */
    void onCustomNavigationTabSelected(final CustomToolbarNavigation customToolbarNavigation,final CustomToolbarNavigation.NavigationTab tab);

    /**
     * Reported for the tab losing selection.
     */
    void onCustomNavigationTabUnSelected(final CustomToolbarNavigation customToolbarNavigation,final CustomToolbarNavigation.NavigationTab tab);


    /**
     * Called when an item of the option menu is clicked.
     * @param customToolbarNavigation CustomToolbarNavigation which generate the itemId and caused the event being reported.
     * @param itemId The id of the menu item.
     */
    void onNavigationButtonOptionItemClicked(final CustomToolbarNavigation customToolbarNavigation, int itemId);
}
