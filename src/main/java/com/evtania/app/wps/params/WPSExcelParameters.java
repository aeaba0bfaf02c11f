/*
 * Subclass of WPSWordParameters that adds no fields or behaviour, only its own constructors and
 * parcel factory.
 */
package com.evtania.app.wps.params;

import android.os.Parcel;

import androidx.annotation.Keep;

@Keep
public class WPSExcelParameters extends WPSWordParameters {
    public WPSExcelParameters() {
        super();
    }

    protected WPSExcelParameters(Parcel in) {
        super(in);
    }

    /**
     * Gives unparcelling its own factory, so it yields WPSExcelParameters rather than the parent
     * type.
     */
    public static final Creator<WPSExcelParameters> CREATOR = new Creator<WPSExcelParameters>() {
        @Override
        public WPSExcelParameters createFromParcel(Parcel in) {
            return new WPSExcelParameters(in);
        }

        @Override
        public WPSExcelParameters[] newArray(int size) {
            return new WPSExcelParameters[size];
        }
    };

}
