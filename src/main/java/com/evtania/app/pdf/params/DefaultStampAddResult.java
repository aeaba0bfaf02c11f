/*
 * Immutable record of one placed stamp: the stamp data, the point where it was placed, the stamp
 * image file, the user and the page, exposed through the PDFStampAddResult getters. getStampId and
 * getPageSnapshot turn the stamp data's id and page into decimal strings, or return null when no
 * data was given. The object travels as a Parcelable, so writeToParcel and the Parcel constructor
 * must handle the fields in the same order for a copy to be rebuilt.
 */
package com.evtania.app.pdf.params;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.io.File;

@Keep
public class DefaultStampAddResult implements PDFStampAddResult, Parcelable {
    private final PDFStampData data;
    private final PointF coordinate;
    private final File stampFile;
    private final String user;
    private final int page;

    public DefaultStampAddResult(PDFStampData data, PointF coordinate, File stampFile, String user, int page) {
        this.data = data;
        this.coordinate = coordinate;
        this.stampFile = stampFile;
        this.user = user;
        this.page = page;
    }

    @Override
    public PointF getCoordinate() {
        return coordinate;
    }

    @Override
    public PDFStampData getData() {
        return data;
    }

    @Override
    public int getPage() {
        return page;
    }

    /**
     * Reads the page from the stamp data, not from the page field, so the two can differ; a data
     * page of 3 yields "3".
     */
    public String getPageSnapshot() {
        if (null != data) {
            return Long.toString(data.getPage());
        }
        return null;
    }

    @Override
    public File getStampFile() {
        return stampFile;
    }

    public String getStampId() {
        if (null != data) {
            return Long.toString(data.getId());
        }
        return null;
    }

    @Override
    public String getUser() {
        return user;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
        dest.writeParcelable(this.coordinate, flags);
        // The File is written as a Serializable, so the reading side must use readSerializable and
        // cast it back.
        dest.writeSerializable(this.stampFile);
        dest.writeString(this.user);
        dest.writeInt(this.page);
    }

    protected DefaultStampAddResult(Parcel in) {
        // Reads in the order writeToParcel wrote: data, coordinate, file, user, page; changing the
        // order on one side shifts every later field.
        this.data = in.readParcelable(com.evtania.app.pdf.params.PDFStampData.class.getClassLoader());
        this.coordinate = in.readParcelable(PointF.class.getClassLoader());
        this.stampFile = (File) in.readSerializable();
        this.user = in.readString();
        this.page = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getMod() {
        return 1;
    }

    public static final Parcelable.Creator<DefaultStampAddResult> CREATOR = new Parcelable.Creator<DefaultStampAddResult>() {
        @Override
        public DefaultStampAddResult createFromParcel(Parcel source) {
            return new DefaultStampAddResult(source);
        }

        @Override
        public DefaultStampAddResult[] newArray(int size) {
            return new DefaultStampAddResult[size];
        }
    };
}
