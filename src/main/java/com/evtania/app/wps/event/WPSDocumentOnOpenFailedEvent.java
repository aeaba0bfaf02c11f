/*
 * A Parcelable event for a document that failed to open. It has the same three final fields and
 * the same parcel layout as the open event: the path string, then the file-type ordinal with -1
 * for null, then the serialized Throwable.
 */
package com.evtania.app.wps.event;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.evtania.app.support.Params.RawFileType;

@Keep
public class WPSDocumentOnOpenFailedEvent implements Parcelable {

    private final String filePath;
    private final RawFileType fileType;
    private final Throwable throwable;

    public WPSDocumentOnOpenFailedEvent(String filePath, RawFileType fileType, Throwable throwable) {
        this.filePath = filePath;
        this.fileType = fileType;
        this.throwable = throwable;
    }

    public String getFilePath() {
        return filePath;
    }

    public RawFileType getFileType() {
        return fileType;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.filePath);
        dest.writeInt(this.fileType == null ? -1 : this.fileType.ordinal());
        dest.writeSerializable(this.throwable);
    }

    protected WPSDocumentOnOpenFailedEvent(Parcel in) {
        this.filePath = in.readString();
        int tmpFileType = in.readInt();
        // -1 maps back to null, and any other value indexes RawFileType.values(). An ordinal
        // outside the current constant range throws ArrayIndexOutOfBoundsException.
        this.fileType = tmpFileType == -1 ? null : RawFileType.values()[tmpFileType];
        // readSerializable returns Serializable, so the value is cast back to Throwable. A null
        // written by writeToParcel stays null.
        this.throwable = (Throwable) in.readSerializable();
    }

    public static final Parcelable.Creator<WPSDocumentOnOpenFailedEvent> CREATOR = new Parcelable.Creator<WPSDocumentOnOpenFailedEvent>() {
        @Override
        public WPSDocumentOnOpenFailedEvent createFromParcel(Parcel source) {
            return new WPSDocumentOnOpenFailedEvent(source);
        }

        @Override
        public WPSDocumentOnOpenFailedEvent[] newArray(int size) {
            return new WPSDocumentOnOpenFailedEvent[size];
        }
    };
}
