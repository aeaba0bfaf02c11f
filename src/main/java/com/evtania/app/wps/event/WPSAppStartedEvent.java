/*
 * A Parcelable event that wraps one Params object. writeToParcel and the Parcel constructor must
 * stay in step, and Android rebuilds instances through CREATOR.
 */
package com.evtania.app.wps.event;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.evtania.app.support.Params;

@Keep
public class WPSAppStartedEvent implements Parcelable {

    private Params params;

    public WPSAppStartedEvent(Params params) {
        this.params = params;
    }

    public Params getParams() {
        return params;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Params is written as a nested parcelable. The Parcel constructor reads it with Params'
        // own class loader so that the nested type resolves when it is unparcelled.
        dest.writeParcelable(this.params, flags);
    }

    protected WPSAppStartedEvent(Parcel in) {
        this.params = in.readParcelable(Params.class.getClassLoader());
    }

    public static final Parcelable.Creator<WPSAppStartedEvent> CREATOR = new Parcelable.Creator<WPSAppStartedEvent>() {
        @Override
        public WPSAppStartedEvent createFromParcel(Parcel source) {
            return new WPSAppStartedEvent(source);
        }

        @Override
        public WPSAppStartedEvent[] newArray(int size) {
            return new WPSAppStartedEvent[size];
        }
    };
}
