/*
 * An immutable Parcelable event for a saved document. It carries the path, an optional Throwable,
 * and two flags that mark a save-as export and a save into the recovery location. The parcel
 * layout is string, serializable, int, int, and the Parcel constructor mirrors that order.
 */
package com.evtania.app.wps.event;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class WPSDocumentOnSaveEvent implements Parcelable {

    private final String filePath;
    private final Throwable throwable;
    private final boolean exported;
    private final boolean recoveryMode;

    public WPSDocumentOnSaveEvent(String filePath, boolean exported, boolean recoveryMode, Throwable throwable) {
        this.filePath = filePath;
        this.exported = exported;
        this.recoveryMode = recoveryMode;
        this.throwable = throwable;
    }

    public String getFilePath() {
        return filePath;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public boolean isExported() {
        return exported;
    }

    public boolean isRecoveryMode() {
        return recoveryMode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.filePath);
        dest.writeSerializable(this.throwable);
        // Parcel has no boolean slot here, so each flag is written as 1 for true and 0 for false,
        // exported before recoveryMode.
        dest.writeInt(this.exported ? 1 : 0);
        dest.writeInt(this.recoveryMode ? 1 : 0);
    }

    protected WPSDocumentOnSaveEvent(Parcel in) {
        this.filePath = in.readString();
        this.throwable = (Throwable) in.readSerializable();
        // Only 1 decodes as true and any other int decodes as false. The two reads must stay in
        // the same order as the writes.
        this.exported = in.readInt() == 1;
        this.recoveryMode = in.readInt() == 1;
    }

    public static final Parcelable.Creator<WPSDocumentOnSaveEvent> CREATOR = new Parcelable.Creator<WPSDocumentOnSaveEvent>() {
        @Override
        public WPSDocumentOnSaveEvent createFromParcel(Parcel source) {
            return new WPSDocumentOnSaveEvent(source);
        }

        @Override
        public WPSDocumentOnSaveEvent[] newArray(int size) {
            return new WPSDocumentOnSaveEvent[size];
        }
    };
}
