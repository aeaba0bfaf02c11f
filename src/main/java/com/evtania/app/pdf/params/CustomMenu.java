/*
 * Carries a menu entry's title and event name between Android components as a Parcelable. Both
 * strings travel as a pair and are rebuilt through CREATOR.
 */
package com.evtania.app.pdf.params;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A menu entry that the host adds to the viewer's options menu: its title and the event it posts.
 */
public class CustomMenu implements Parcelable {

    private String title;
    private String eventName;

    public CustomMenu(String title, String eventName) {
        this.title = title;
        this.eventName = eventName;
    }

    /**
     * Reads title, then eventName, in the same order writeToParcel writes them; swapping either
     * side would swap the two fields.
     */
    protected CustomMenu(Parcel in) {
        title = in.readString();
        eventName = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getEventName() {
        return eventName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(eventName);
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written.
        return 0;
    }

    public static final Creator<CustomMenu> CREATOR = new Creator<CustomMenu>() {
        @Override
        public CustomMenu createFromParcel(Parcel in) {
            return new CustomMenu(in);
        }

        @Override
        public CustomMenu[] newArray(int size) {
            return new CustomMenu[size];
        }
    };
}
