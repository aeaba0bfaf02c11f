/*
 * Declares a Parcelable registry of navigation tabs. Tabs are added by id and title or as ready
 * objects, found by id, title or position, listed all at once, cleared, and checked for emptiness.
 */
package com.evtania.app.pdf.params.navigation;

import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public interface CustomNavigationTabCreator extends Parcelable {

    @Keep
    <T extends CustomToolbarNavigation.NavigationTab> T addNavigationTab(int id, String title);

    @Keep
    <VT extends CustomToolbarNavigation.NavigationTab> VT addNavigationTab(VT tab);

    @Keep
    void clear();

    @Keep
    <T extends CustomToolbarNavigation.NavigationTab> T getNavigationTab(int id);

    @Keep
    <T extends CustomToolbarNavigation.NavigationTab> T getNavigationTab(String title);

    /**
     * Takes a position in the collection, not a tab id.
     */
    @Keep
    <T extends CustomToolbarNavigation.NavigationTab> T getNavigationTabByIndex(int index);

    @Keep
    <T extends CustomToolbarNavigation.NavigationTab> T[] getNavigationTabs();

    @Keep
    boolean isEmpty();
}
