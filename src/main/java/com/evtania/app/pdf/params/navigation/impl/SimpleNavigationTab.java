/*
 * Models a navigation tab with an id, a title and an ordered list of action buttons, and lets it
 * be written to and rebuilt from an Android Parcel. Buttons keep the order in which they were
 * added. Parcelling writes modifier, title, id and button count, then for each button a type tag
 * followed by that button's own fields. The Parcel constructor reads in the same order and uses
 * the tag to choose which class to rebuild.
 */
package com.evtania.app.pdf.params.navigation.impl;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.evtania.app.pdf.params.navigation.CustomToolbarNavigation;

import java.util.ArrayList;
import java.util.Collection;

@Keep
public class SimpleNavigationTab implements CustomToolbarNavigation.NavigationTab {
    private final int id;
    private final String tabName;
    private ArrayList<CustomToolbarNavigation.ActionButton> actionButtons = new ArrayList<CustomToolbarNavigation.ActionButton>();
    private final long modifier;

    public SimpleNavigationTab(int id, String name) {
        this.id = id;
        this.tabName = name;
        this.modifier = System.nanoTime();
    }

    @Override
    public <AB extends CustomToolbarNavigation.ActionButton> AB addActionButton(AB button) {
        actionButtons.add(button);
        return button;
    }

    @Override
    public <AB extends CustomToolbarNavigation.ActionButton> ArrayList<AB> getActionButtons() {
        // Returns a copy, so adding to or removing from the result leaves the tab unchanged; the
        // cast is unchecked, so the caller's chosen AB is not verified here.
        return new ArrayList<AB>((Collection<? extends AB>) actionButtons);
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public long getModifier() {
        return modifier;
    }


    @Override
    public String getTitle() {
        return tabName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.modifier);
        dest.writeString(this.tabName);
        dest.writeInt(this.id);
        dest.writeInt(this.actionButtons.size());
        for (CustomToolbarNavigation.ActionButton button : this.actionButtons) {
            // instanceof also matches subclasses such as VerticalDividerActionButton, which are
            // then read back as plain SpaceActionButton.
            if (button instanceof SpaceActionButton) {
                dest.writeInt(1);
            } else {
                // Every other button is cast to Parcelable below, so it must implement Parcelable
                // or writing throws ClassCastException.
                dest.writeInt(2);
            }
            ((Parcelable) button).writeToParcel(dest, flags);
        }
    }

    public static final Creator<SimpleNavigationTab> CREATOR = new Creator<SimpleNavigationTab>() {
        @Override
        public SimpleNavigationTab createFromParcel(Parcel source) {
            return new SimpleNavigationTab(source);
        }

        @Override
        public SimpleNavigationTab[] newArray(int size) {
            return new SimpleNavigationTab[size];
        }
    };

    public SimpleNavigationTab(Parcel in) {
        this.modifier = in.readLong();
        this.tabName = in.readString();
        this.id = in.readInt();
        int actionButtonSize = in.readInt();
        for (int i = 0; i < actionButtonSize; i++) {
            int type = in.readInt();
            // Any tag other than 1 is read as a SimpleActionButton, matching the writer's tag 2.
            if (type == 1) {
                SpaceActionButton spaceActionButton = new SpaceActionButton(in);
                addActionButton(spaceActionButton);
            } else {
                SimpleActionButton simpleActionButton = new SimpleActionButton(in);
                addActionButton(simpleActionButton);
            }
        }
    }
}
