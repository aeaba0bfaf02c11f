/*
 * An immutable Parcelable event for an opened document, holding its path, its RawFileType and an
 * optional Throwable. The Parcel constructor must read the fields in exactly the order
 * writeToParcel writes them: string, then int, then serializable.
 */
package com.evtania.app.wps.event;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.evtania.app.support.Params.RawFileType;

@Keep
public class WPSDocumentOnOpenEvent implements Parcelable {

    private final String filePath;
    private final RawFileType fileType;
    private final Throwable throwable;

    public WPSDocumentOnOpenEvent(String filePath, RawFileType fileType, Throwable throwable) {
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
        // The enum is stored as its ordinal, and -1 means null, so the third constant is written
        // as 2. Reordering the RawFileType constants changes what an existing parcel decodes to.
        dest.writeInt(this.fileType == null ? -1 : this.fileType.ordinal());
        // Throwable is Serializable, so it goes through writeSerializable, and a null throwable
        // reads back as null.
        dest.writeSerializable(this.throwable);
    }

    protected WPSDocumentOnOpenEvent(Parcel in) {
        this.filePath = in.readString();
        int tmpFileType = in.readInt();
        this.fileType = tmpFileType == -1 ? null : RawFileType.values()[tmpFileType];
        this.throwable = (Throwable) in.readSerializable();
    }

    public static final Parcelable.Creator<WPSDocumentOnOpenEvent> CREATOR = new Parcelable.Creator<WPSDocumentOnOpenEvent>() {
        @Override
        public WPSDocumentOnOpenEvent createFromParcel(Parcel source) {
            return new WPSDocumentOnOpenEvent(source);
        }

        @Override
        public WPSDocumentOnOpenEvent[] newArray(int size) {
            return new WPSDocumentOnOpenEvent[size];
        }
    };
}
