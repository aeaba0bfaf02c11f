/*
 * Keeps navigation tabs in a SparseArray keyed by tab id. Adding a tab with an existing id
 * replaces the earlier one, and positions follow ascending id order rather than insertion order.
 * Parceling writes a count followed by each tab's own fields, and reading rebuilds every entry as
 * a SimpleNavigationTab.
 */
package com.evtania.app.pdf.params.navigation;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.annotation.Keep;

import com.evtania.app.pdf.params.navigation.impl.SimpleNavigationTab;

@Keep
public class DefaultNavigationTabCreator implements CustomNavigationTabCreator {

    private SparseArray<CustomToolbarNavigation.NavigationTab> tabArray = new SparseArray<>();

    @Keep
    public DefaultNavigationTabCreator() {
    }

    @Keep
    @Override
    public int describeContents() {
        return 0;
    }

    @Keep
    @Override
    public CustomToolbarNavigation.NavigationTab addNavigationTab(int id, String title) {
        // Always creates a SimpleNavigationTab. The returned object is the one stored, so later
        // edits to it show up in the creator.
        SimpleNavigationTab tab = new SimpleNavigationTab(id, title);
        tabArray.put(id, tab);
        return tab;
    }

    @Keep
    @Override
    public void clear() {
        tabArray.clear();
    }

    @Keep
    @Override
    public CustomToolbarNavigation.NavigationTab getNavigationTab(String tabTitle) {

        // Linear scan in id order that returns the first tab whose title equals the argument. Tabs
        // with a null title are skipped, and a null argument never matches.
        for(int i=0; i<tabArray.size(); i++){
            CustomToolbarNavigation.NavigationTab tab = tabArray.valueAt(i);
            if(null!=tab && null!=tab.getTitle()){
                if(tab.getTitle().equals(tabTitle)){
                    return tab;
                }
            }
        }
        return null;
    }

    @Keep
    @Override
    public CustomToolbarNavigation.NavigationTab getNavigationTabByIndex(int i) {
        // i is a position from 0 to size() - 1, not an id, so the tab with the lowest id, say 40,
        // sits at position 0.
        return tabArray.valueAt(i);
    }

    @Keep
    @Override
    public CustomToolbarNavigation.NavigationTab[] getNavigationTabs() {
        CustomToolbarNavigation.NavigationTab [] tabs = new CustomToolbarNavigation.NavigationTab[tabArray.size()];
        for(int i=0; i<tabs.length; i++){
            tabs[i] = tabArray.valueAt(i);
        }
        return tabs;
    }

    @Keep
    @Override
    public boolean isEmpty() {
        return tabArray.size()==0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if(isEmpty()){
            dest.writeInt(0);
        }else{
            CustomToolbarNavigation.NavigationTab [] tabs = getNavigationTabs();
            dest.writeInt(tabs.length);
            for(CustomToolbarNavigation.NavigationTab item : tabs){
                // Each tab writes only its own fields with no class marker, so whatever its type,
                // the layout must match what SimpleNavigationTab reads back.
                item.writeToParcel(dest, flags);
            }
        }
    }

    protected DefaultNavigationTabCreator(Parcel in) {
        int count = in.readInt();
        for(int i=0; i<count; i++){
            SimpleNavigationTab tab = new SimpleNavigationTab(in);
            // Keys are taken again from each tab's id, so the rebuilt map matches the one that was
            // written.
            tabArray.put(tab.getId(), tab);
        }
    }

    @Keep
    @Override
    public <VT extends CustomToolbarNavigation.NavigationTab> VT addNavigationTab(VT tab) {
        tabArray.put(tab.getId(), tab);
        return tab;
    }

    @Keep
    @Override
    public CustomToolbarNavigation.NavigationTab getNavigationTab(int i) {
        // Returns null when no tab has this id.
        return tabArray.get(i);
    }

    public static final Parcelable.Creator<DefaultNavigationTabCreator> CREATOR = new Parcelable.Creator<DefaultNavigationTabCreator>() {
        @Override
        public DefaultNavigationTabCreator createFromParcel(Parcel source) {
            return new DefaultNavigationTabCreator(source);
        }

        @Override
        public DefaultNavigationTabCreator[] newArray(int size) {
            return new DefaultNavigationTabCreator[size];
        }
    };
}
