/*
 * A Parcelable event that carries the path of a closed document as its only field. The path uses
 * one string slot in the parcel, and CREATOR rebuilds the event from that slot.
 */
package com.evtania.app.wps.event;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class WPSDocumentOnCloseEvent implements Parcelable {

    private String filePath;

    public WPSDocumentOnCloseEvent(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel strings accept null, so a null path is written and read back as null.
        dest.writeString(this.filePath);
    }

    protected WPSDocumentOnCloseEvent(Parcel in) {
        this.filePath = in.readString();
    }

    public static final Parcelable.Creator<WPSDocumentOnCloseEvent> CREATOR = new Parcelable.Creator<WPSDocumentOnCloseEvent>() {
        @Override
        public WPSDocumentOnCloseEvent createFromParcel(Parcel source) {
            return new WPSDocumentOnCloseEvent(source);
        }

        @Override
        public WPSDocumentOnCloseEvent[] newArray(int size) {
            return new WPSDocumentOnCloseEvent[size];
        }
    };
}
