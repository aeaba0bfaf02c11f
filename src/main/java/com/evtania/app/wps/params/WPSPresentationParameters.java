/*
 * Presentation parameter type that reuses every field and the parcel layout of WPSWordParameters,
 * adding only its own CREATOR.
 */
package com.evtania.app.wps.params;

import android.os.Parcel;

import androidx.annotation.Keep;

@Keep
public class WPSPresentationParameters extends WPSWordParameters {
    public WPSPresentationParameters() {
        super();
    }

    protected WPSPresentationParameters(Parcel in) {
        super(in);
    }

    /**
     * Builds this subtype when read from a Parcel rather than the parent type.
     */
    public static final Creator<WPSPresentationParameters> CREATOR = new Creator<WPSPresentationParameters>() {
        @Override
        public WPSPresentationParameters createFromParcel(Parcel in) {
            return new WPSPresentationParameters(in);
        }

        @Override
        public WPSPresentationParameters[] newArray(int size) {
            return new WPSPresentationParameters[size];
        }
    };
}
